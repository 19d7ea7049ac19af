package com.obdara.app.modes;

import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * The guide_images element of config.xml: the names of the guide pages' images.
 */
public class GuideImages {
    @XStreamImplicit(itemFieldName = "image")
    public List<String> images;
}
