package com.obdara.app.db.entity;

/**
 * One row of the IP config: the IP, the main domain and the login address.
 */
public class IpEntity {
    public long id;

    public String ip;

    public String mainDomain;

    public String loginAddress;
}
