/*
 * Holds app-wide settings read from an XML config document through XStream aliases, together with
 * values derived from them at runtime. One shared instance comes from getInstance or setInstance,
 * and init must then run on it. init loads the toolbar and navigation layouts when they are absent
 * and prunes invalid tab and left-menu items. It also forces some flags off when resources they
 * need are empty, parses colour strings into ints, builds the function-icon map and cache time,
 * and loads URL replace rules from preferences. Fields excluded from XStream are filled by init or
 * at runtime, and getIpEntries lazily loads and caches database rows.
 */
package com.obdara.app.config;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.obdara.app.MainApplication;
import com.obdara.app.db.entity.IpEntity;
import com.obdara.app.global.UrlReplaceRules;
import com.obdara.app.modes.GuideImages;
import com.obdara.app.uiconfig.LayoutItem;
import com.obdara.app.uiconfig.NavConfig;
import com.obdara.app.uiconfig.NavConfigLoader;
import com.obdara.app.uiconfig.ToolbarConfig;
import com.obdara.app.uiconfig.ToolbarConfigLoader;
import com.obdara.app.utils.JsonUtils;
import com.obdara.app.utils.PrefUtils;
import com.obdara.app.utils.ResourceUtils;
import com.google.gson.JsonSyntaxException;
import com.python.pythonjc.R;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Binds the root XML element named config to this class; each aliased field is filled from the
 * child element carrying that alias.
 */
@XStreamAlias("config")
public class AppConfig {
    /**
     * Volatile so that the unlocked null check in getInstance cannot see a half-built object
     * published by another thread.
     */
    @XStreamOmitField
    private static volatile AppConfig instance;

    @XStreamAlias("mainUrl")
    public String mainUrl;

    @XStreamAlias("IsBrightness")
    public boolean brightness;

    @XStreamAlias("is_adve")
    public boolean adve;

    @XStreamAlias("adveType")
    public String adveType;

    @XStreamAlias("is_login")
    public boolean login;

    @XStreamAlias("isAutomaticLogin")
    public boolean automaticLogin;

    @XStreamAlias("is_bottom_menu")
    public boolean bottomMenu;

    @XStreamAlias("controlHidenTabBar")
    public String controlHidenTabBar;

    @XStreamAlias("is_pay")
    public boolean pay;

    @XStreamAlias("is_tag_push")
    public boolean tagPush;

    @XStreamAlias("is_push_message")
    public boolean pushMessage;

    @XStreamAlias("wx_mch_id")
    public String wxMchId;

    @XStreamAlias("wx_pay_notif_url")
    public String wxPayNotifUrl;

    @XStreamAlias("wx_mch_key")
    public String wxMchKey;

    /**
     * 碎片化配置标示
     */
    @XStreamAlias("hbMark")
    public String hbMark;

    /**
     * 推送显示本地图标
     */
    @XStreamAlias("notification_icon")
    public String notificationIcon;

    @XStreamAlias("inid")
    public String inid;

    @XStreamAlias("webType")
    public String webType;

    @XStreamAlias("userAgentType")
    public String userAgentType;

    @XStreamAlias("CustomUA")
    public String customUa;

    //	导流地址
    @XStreamAlias("appoint_browser")
    public String appointBrowser;

    // 导流的方式
    @XStreamAlias("loadType")
    public String loadType;


    @XStreamAlias("is_swipe")
    public String swipe;

    // 二维码扫码的回调
    @XStreamAlias("qrCallbackType")
    public String qrCallbackType;

    // 是否自动清除缓存
    @XStreamAlias("IsAutoClearCache")
    public boolean autoClearCache;

    @XStreamAlias("is_clear_cache")
    public boolean clear_cache;

    // 缓存清除时间
    @XStreamAlias("CacheTime")
    public String cacheTime;

    // IP、主域名、登录地址配置，通过getIpEntries()获取
    @XStreamOmitField
    public List<IpEntity> ipEntries;


    public void setTempText(String tempText) {
        this.tempText = tempText;
    }

    /**
     * Runtime-only text excluded from XML; starts as an empty string rather than null when built
     * by the constructor.
     */
    @XStreamOmitField
    public String tempText = "";

    public String getTempText() {
        return tempText;
    }

    //提供外部单例赋值
    public static void setInstance(AppConfig instance) {
        // Replaces the shared instance without locking, for example with an object XStream built
        // from XML; init must still be called on it before its derived fields hold values.
        AppConfig.instance = instance;
    }

    /**
     * Double-checked lazy creation: the Context only matters on the first call, and later calls
     * return the existing object, including one given to setInstance. This does not call init.
     */
    public static AppConfig getInstance(Context context) {
        if (instance == null) {
            synchronized (AppConfig.class) {
                if (instance == null) {
                    instance = new AppConfig(context);
                }
            }
        }
        return instance;
    }

    /**
     * Excluded from XML, so an object built by XStream has no context until init assigns one.
     */
    @XStreamOmitField
    private Context context;

    /**
     * Private, so instances come only from getInstance or from XStream. The navigation layout is
     * loaded here, so init skips reloading it because navConfig is then non-null.
     */
    private AppConfig(Context context) {
        this.context = context;
        navConfig = NavConfigLoader.load(context);
    }

    /**
     * Runs after the match URLs are built and invalid tabs are dropped. It either points the
     * default tab at mainUrl or, when the bottom menu is off or empty, swaps in a single tab for
     * mainUrl.
     */
    private void initNavigation(Context context) {
        initMatchUrls();
        // 过滤无效的item
        filterNavItems();
        // Taken only when bottomMenu is on and at least one tab survived filterNavItems; if
        // filtering emptied the list, the else branch builds a single tab instead.
        if (bottomMenu && (navConfig == null || !navConfig.getTabBar().getItems().isEmpty())) {//开启底部导航菜单
            if (navConfig != null) {
                int defaultIndex = navConfig.getTabBar().getDefaultIndex();
                LayoutItem item;
                // Out-of-range indexes fall back to the first tab. Example: defaultIndex 3 with 2
                // items gives 3 <= 1, which fails, so the index is reset to 0 and item 0 is used.
                if (defaultIndex <= navConfig.getTabBar().getItems().size() - 1) {
                    item = navConfig.getTabBar().getItems().get(defaultIndex);
                } else {
                    navConfig.getTabBar().setDefaultIndex(0);
                    item = navConfig.getTabBar().getItems().get(0);
                }
                // The default tab always opens mainUrl, overriding any url the layout gave it.
                item.setUrl(mainUrl);
            }
        } else {
            // 关闭导航菜单,从主页面进入
            navConfig.getTabBar().setDefaultIndex(0);
            // The whole tab list is replaced by one selected item with an empty title that opens
            // mainUrl, so the main page still loads through the same tab structure.
            List<LayoutItem> items = new ArrayList<>();
            LayoutItem item = new LayoutItem();
            item.setUrl(mainUrl);
            item.setTitle("");
            items.add(item);
            item.setSelected(true);
            navConfig.getTabBar().setItems(items);
            // Cleared so that later readers treat the bottom menu as off, even when the XML had it
            // on but no tab survived filtering.
            bottomMenu = false;
        }
    }

    /**
     * 过滤左侧菜单，没有有效item时关闭左侧菜单
     *
     * @param context
     */
    private void refreshLeftMenu(Context context) {
        // Must run after filterLeftMenuItems so that a menu whose items were all removed gets
        // is_left_menu cleared; navConfig must be non-null here.
        filterLeftMenuItems();
        // 过滤完全无值的配置
        if (navConfig.getLeftMenu().getItems().isEmpty()) {
            is_left_menu = false;
        }
    }

    /**
     * 过滤item，去掉无效item
     */
    private void filterNavItems() {
        // Runs only while the bottom menu is on. A tab is kept only when it has a title, an icon,
        // and a url or a tab function. Example: a title and icon with both url and function empty
        // means the tab is removed.
        if (bottomMenu && navConfig != null && !navConfig.getTabBar().getItems().isEmpty()) {
            List<LayoutItem> list = navConfig.getTabBar().getItems();
            // 倒序遍历，删除后不会跳过下一个item
            for (int i = list.size() - 1; i >= 0; i--) {
                LayoutItem item = list.get(i);
                if ((TextUtils.isEmpty(item.getUrl()) && TextUtils.isEmpty(item.getTabFunction()))
                        || TextUtils.isEmpty(item.getTabTitle()) || TextUtils.isEmpty(item.getTabIcon())) {
                    navConfig.getTabBar().getItems().remove(i);// 删除空配置值
                }
            }
        }
    }

    /**
     * 过滤item，去掉无效item
     */
    private void filterLeftMenuItems() {
        // Runs only while is_left_menu is on. An item is kept when it has an icon and either a url
        // or a menu function; unlike tabs, the title is not checked.
        if (is_left_menu && navConfig != null && !this.navConfig.getLeftMenu().getItems().isEmpty()) {
            List<LayoutItem> list = navConfig.getLeftMenu().getItems();
            // 倒序遍历，删除后不会跳过下一个item
            for (int i = list.size() - 1; i >= 0; i--) {
                LayoutItem item = list.get(i);
                // 同时为空
                if (TextUtils.isEmpty(item.getUrl()) && TextUtils.isEmpty(item.getMenuFunction())) {
                    navConfig.getLeftMenu().getItems().remove(i);// 删除空配置值
                } else if (TextUtils.isEmpty(item.getMenuIcon())) {
                    navConfig.getLeftMenu().getItems().remove(i);// 删除空配置值
                }
            }
        }
    }

    /**
     * Loaded in the constructor, or by init when XStream skipped the constructor, then pruned and
     * rewritten in place by init.
     */
    @XStreamOmitField
    public NavConfig navConfig;

    //状态栏颜色
    @XStreamAlias("StatusBarColor")
    public String statusBarColor;

    /**
     * ARGB int parsed from statusBarColor by applyColors on every init.
     */
    @XStreamOmitField
    public int statusBarColorValue;

    //退出模式
    @XStreamAlias("exit_mode")
    public String exitMode;

    //是否有二维码功能
    @XStreamAlias("is_qrcode")
    public boolean qrCodeEnabled;

    @XStreamAlias("is_exit_dialog")
    public boolean exitDialog;

    @XStreamAlias("is_nav")
    public boolean nav;

    // 是否开启错误重新加载功能
    @XStreamAlias("is_Refresh")
    public boolean isRefresh;

    //是否有浏览按钮
    @XStreamAlias("is_browser")
    public boolean browser;

    //是否有进度条
    @XStreamAlias("is_loading")
    public boolean loading;

    @XStreamAlias("is_location")
    public boolean location;

    @XStreamAlias("is_share")
    public boolean share;

    @XStreamAlias("is_timeout")
    public boolean isTimeout;

    //导航栏左边显示的按钮
    @XStreamAlias("nav_back_icon")
    public String navBackIcon;

    //应用的导航栏标题字的颜色
    @XStreamAlias("nav_text_color")
    public String navTextColor;

    /**
     * Parsed from navTextColor only while nav is true; otherwise it keeps its previous value,
     * which is 0 on a fresh object.
     */
    @XStreamOmitField
    public int navTextColorValue;
    //应用的导航栏颜色
    @XStreamAlias("nav_color")
    public String navColor;
    /**
     * Parsed from navColor under the same nav condition as navTextColorValue.
     */
    @XStreamOmitField
    public int navColorValue;
    // 左侧，右侧字符串
    @XStreamAlias("LeftBtn")
    public String leftBtn;

    @XStreamAlias("RightBtn")
    public String rightBtn;

    /**
     * Loaded by init only while still null, so a value set earlier is kept.
     */
    @XStreamOmitField
    public ToolbarConfig toolbarConfig;

    @XStreamAlias("navBackgroundType")
    public int navBackgroundType;

    @XStreamAlias("navBackgroundImage")
    public String navBackgroundImage;

    @XStreamAlias("tabBackgroundType")
    public int tabBackgroundType;

    @XStreamAlias("tabBackgroundImage")
    public String tabBackgroundImage;

    @XStreamAlias("stateBarTextColor")
    public int stateBarTextColor;

    // 文件上传的方式
    @XStreamAlias("file_upload_type")
    public int fileUploadType;

    @XStreamAlias("upload_image_compress")
    public boolean uploadImageCompress;

    @XStreamAlias("upload_image_compress_quality")
    public int uploadImageCompressQuality;

    // 启动图显示的适配方式
    @XStreamAlias("splashImageScaleType")
    public int splashImageScaleType;

    // 启动图的显示方式
    @XStreamAlias("splashType")
    public int splashType;

    // 启动图等待时间
    @XStreamAlias("splashWaitTime")
    public int splashWaitTime;

    @XStreamAlias("clear_load_animation")
    public String clearLoadAnimation;

    @XStreamAlias("NavigationBarColor")
    public String navigationBarColor;

    // 导航栏按钮颜色
    @XStreamAlias("NavigationBarButtonColor")
    public int navigationBarButtonColor;

    // 底部栏的透明度
    @XStreamAlias("TabbarAlpha")
    public String tabBarAlpha;


    // 隐藏启动图时加载条的位置
    @XStreamAlias("hiddeLunchImgProsess")
    public String hiddeLunchImgProsess;

    // 返回键功能
    @XStreamAlias("back_key_func")
    public int backKeyFunc;


    @XStreamAlias("enterType")
    public String enterType;

    @XStreamAlias("isAliBC")
    public boolean isAliBC;

    // 音频开关
    @XStreamAlias("isAudioSwitch")
    public boolean isAudioSwitch;

    // 地图坐标系
    @XStreamAlias("mapCoordinatesystem")
    public String mapCoordinatesystem;

    /**
     * Output of PrefUtils.formatAlpha on tabBarAlpha, recomputed on each init.
     */
    @XStreamOmitField
    public String tabbarAlphaValue;

    /**
     * Output of PrefUtils.formatAlpha on navBarAlpha, recomputed on each init.
     */
    @XStreamOmitField
    public String navBarAlphaValue;


    @XStreamAlias("isNetMethod")
    public boolean isNetMethod;

    @XStreamAlias("isNativeMainNav")
    public boolean isNativeMainNav;

    @XStreamAlias("isNativeListNav")
    public boolean isNativeListNav;

    @XStreamAlias("isNativeMemberNav")
    public boolean isNativeMemberNav;
    @XStreamAlias("isNativeLinkageNav")
    public boolean isNativeLinkageNav;

    @XStreamAlias("nativeMainNavLeftFuntion")
    public String nativeMainNavLeftFuntion;

    @XStreamAlias("nativeListNavLeftFuntion")
    public String nativeListNavLeftFuntion;

    @XStreamAlias("nativeMemberNavLeftFuntion")
    public String nativeMemberNavLeftFuntion;

    @XStreamAlias("nativeLinkageNavLeftFuntion")
    public String nativeLinkageNavLeftFuntion;

    @XStreamAlias("nativeMainNavRightFuntion")
    public String nativeMainNavRightFuntion;

    @XStreamAlias("nativeListNavRightFuntion")
    public String nativeListNavRightFuntion;

    @XStreamAlias("nativeMemberNavRightFuntion")
    public String nativeMemberNavRightFuntion;

    @XStreamAlias("nativeLinkageNavRightFuntion")
    public String nativeLinkageNavRightFuntion;

    @XStreamAlias("nativeMainNavLeftImg")
    public String nativeMainNavLeftImg;

    @XStreamAlias("nativeListNavLeftImg")
    public String nativeListNavLeftImg;

    @XStreamAlias("nativeMemberNavLeftImg")
    public String nativeMemberNavLeftImg;

    @XStreamAlias("nativeMainNavRightImg")
    public String nativeMainNavRightImg;

    @XStreamAlias("nativeListNavRightImg")
    public String nativeListNavRightImg;

    @XStreamAlias("nativeMemberNavRightImg")
    public String nativeMemberNavRightImg;

    @XStreamAlias("nativeLinkageNavRightImg")
    public String nativeLinkageNavRightImg;

    @XStreamAlias("nativeMainNavColor")
    public String nativeMainNavColor;

    @XStreamAlias("nativeListNavColor")
    public String nativeListNavColor;

    @XStreamAlias("nativeMemberNavColor")
    public String nativeMemberNavColor;

    @XStreamAlias("nativeLinkageNavColor")
    public String nativeLinkageNavColor;

    @XStreamAlias("nativeMemberViewType")
    public String nativeMemberViewType;


    @XStreamAlias("LeftBGImage")
    public String leftBGImage;

    /**
     * Drawable id resolved by ResourceUtils from the leftBGImage name during init.
     */
    @XStreamOmitField
    public int leftBGImageRes;

    @XStreamAlias("isTodayOpenNumber")
    public boolean isTodayOpenNumber;

    @XStreamAlias("todayOpenNumber")
    public int todayOpenNumber;

    /**
     * Read from XML, but init clears it when no left-menu item survives filtering.
     */
    @XStreamAlias("is_left_menu")
    public boolean is_left_menu;

    @XStreamAlias("open_new_window")
    public boolean openNewWindow;


    @XStreamAlias("is_left_menu_top_image")
    public boolean is_left_menu_top_image;

    @XStreamAlias("AboutSlideLength")
    public int AboutSlideLength;


    @XStreamAlias("is_left_menu_top_image_circle")
    public boolean is_left_menu_top_image_circle;

    @XStreamAlias("left_menu_type")
    public String left_menu_type;

    @XStreamAlias("NavBarAlpha")
    public String navBarAlpha;

    @XStreamAlias("is_copyrightBtn")
    public boolean is_copyrightBtn;

    @XStreamAlias("NavBarLeftBtnFunction")
    public String NavBarLeftBtnFunction;

    @XStreamAlias("NavBarRightBtnFunction")
    public String NavBarRightBtnFunction;

    @XStreamAlias("keyListen")
    public boolean keyListen;

    @XStreamAlias("selectOpenAdlink")
    public String selectOpenAdlink;

    @XStreamAlias("controlHidenNavBar")
    public String controlHidenNavBar;

    @XStreamAlias("apiNewWind")
    public boolean apiNewWind;

    @XStreamAlias("jsCallNativeNav")
    public boolean jsCallNativeNav;

    @XStreamAlias("slideHideNavWithTabBar")
    public boolean SlideHideNavWithTabBar;

    @XStreamAlias("SlideHideNavWithTabLayout")
    public boolean SlideHideNavWithTabLayout;

    @XStreamAlias("api_adve")
    public String api_adve;

    @XStreamAlias("downloadOpenFileDialog")
    public boolean downloadOpenFileDialog;

    @XStreamAlias("api_updata")
    public String api_updata;

    @XStreamAlias("api_updata2")
    public String api_updata2;

    /**
     * Defaults to true when the object is built by its constructor.
     */
    @XStreamAlias("isNavTitle")
    public boolean isNavTitle=true;

    //页面标题大小
    @XStreamAlias("title_text_size")
    public String title_text_size;

    @XStreamAlias("isFree")
    public boolean isFree;

    @XStreamAlias("isNoNetworkToReplace")
    public boolean isNoNetworkToReplace;

    /**
     * Defaults to 100 when the object is built by its constructor.
     */
    @XStreamAlias("CacheLimitSize")
    public int CacheLimitSize=100;


    @XStreamAlias("NavBarLineColor")
    public String navBarLineColor;

    @XStreamAlias("TabBarLineColor")
    public String tabBarLineColor;

    /**
     * Rebuilt by initIconMap on each init; keys are function codes held as strings.
     */
    @XStreamOmitField
    public Map<String, Integer> iconMap;

    @XStreamAlias("jsButtonMethod")
    public String jsButtonMethod;

    @XStreamAlias("isFinger")
    public boolean isFinger;

    @XStreamAlias("is_ssid")
    public boolean isSsid;

    @XStreamAlias("load_animation")
    public String load_animation;

    @XStreamAlias("interceptVideo")
    public boolean interceptVideo;

    @XStreamAlias("start_page_time")
    public String startPageTime;

    @XStreamAlias("loadingTime_70")
    public String loadingTime_70;

    @XStreamAlias("loadingTime_100")
    public String loadingTime_100;

    /**
     * Set by parseCacheTime to the parsed cacheTime, or to -1 when clear_cache is off or cacheTime
     * is not a positive whole number.
     */
    @XStreamOmitField
    public long cacheTimeMillis;

    /**
     * Necessary but not sufficient for pushToAudio; init also requires both speech credential
     * resources to be non-empty.
     */
    @XStreamAlias("isTTSvoice")
    public boolean ttsVoice;

    /**
     * Overwritten by every init, so the value read from XML does not survive it.
     */
    @XStreamAlias("isPushToAudio")
    public boolean pushToAudio;

    @XStreamAlias("mtjSwitch")
    public boolean mtjSwitch;

    @XStreamAlias("isYMStatistics")
    public boolean isYMStatistics;

    @XStreamAlias("isOpenStep")
    public boolean isOpenStep;

    //开启投屏
    @XStreamAlias("isOpenProjection")
    public boolean isOpenProjection;

    @XStreamAlias("isJsScreenshot")
    public boolean isJsScreenshot;

    @XStreamAlias("csjSplashAd")
    public boolean csjSplashAd;

    @XStreamAlias("txSplashAd")
    public boolean txSplashAd;

    @XStreamAlias("hxSplashAd")
    public boolean hxSplashAd;

    @XStreamAlias("isShareByPlatform")
    public boolean shareByPlatform;

    @XStreamAlias("isLongClick")
    public boolean isLongClick;

    @XStreamAlias("isOpenTxAd")
    public boolean isOpenTxAd;

    @XStreamAlias("isOpenCsjAd")
    public boolean isOpenCsjAd;

    @XStreamAlias("isOpenHXad")
    public boolean isOpenHXad;

    @XStreamAlias("jsControlRefresh")
    public boolean jsControlRefresh;

    @XStreamAlias("isFloatBt")
    public boolean isFloatBt;

    @XStreamAlias("floatBtLocation")
    public String floatBtLocation;

    @XStreamAlias("is_portrait")
    public boolean portrait;

    @XStreamAlias("is_imei")
    public boolean imei;

    @XStreamAlias("isReadResource")
    public boolean isReadResource;

    @XStreamAlias("isReadContacts")
    public boolean isReadContacts;

    @XStreamAlias("isReadPhone")
    public boolean isReadPhone;


    /**
     * Three resource strings in a fixed order (main, list, member), rebuilt on each init.
     */
    @XStreamOmitField
    public List<String> matchUrls;

    /**
     * Reads the context field rather than taking a parameter, so init must assign context before
     * this runs.
     */
    private void initMatchUrls() {
        matchUrls = new ArrayList<>();
        matchUrls.add(context.getString(R.string.nativeMainMatchUrl));
        matchUrls.add(context.getString(R.string.nativeListMatchUrl));
        matchUrls.add(context.getString(R.string.nativeMemberMatchUrl));
    }

    /**
     * Codes 6, 15 and 16 share the back icon. Codes 10 to 14 have no entry, so a lookup for them
     * returns null.
     */
    private void initIconMap() {
        iconMap = new HashMap<>();
        iconMap.put("0", R.drawable.js_share);// 分享
        iconMap.put("1", R.drawable.js_qr); // 二维码
        iconMap.put("2", R.drawable.js_about);//关于
        iconMap.put("3",R.drawable.js_clear);//清除缓存
        iconMap.put("4", R.drawable.js_link);//复制
        iconMap.put("5", R.drawable.js_go);//前进
        iconMap.put("6", R.drawable.js_back);//后退
        iconMap.put("15", R.drawable.js_back);//后退
        iconMap.put("16", R.drawable.js_back);//后退
        iconMap.put("7", R.drawable.js_refresh);//刷新
        iconMap.put("8", R.drawable.js_close);//关闭
        iconMap.put("9", R.drawable.js_slide);//侧滑

    }

    /**
     * Parses the preference stored under "replace" into the static UrlReplaceRules.rules, which is
     * shared app-wide. On a JsonSyntaxException the assignment is skipped, so the previous rules
     * stay in force.
     */
    private  void loadReplaceRules(){
        String configStr =  PrefUtils.getString(context,"replace");
        try {
            UrlReplaceRules.rules = JsonUtils.parse(configStr);
        }catch (JsonSyntaxException e){
            e.printStackTrace();
        }

    }

    /**
     * Fills every derived field in a fixed order and returns this object. It may be called again
     * to recompute values, and it throws if no shared instance exists yet.
     */
    public AppConfig init(Context context) {
        // Assigned before anything else because the helpers read this field, and an object built
        // by XStream arrives without one.
        this.context = context;
        if (instance == null) {
            throw new IllegalStateException("先调用getInstance()方法");
        }
        // 1、读取ui配置
        if (toolbarConfig == null) {
            // Loaded only when missing, so an existing toolbar layout is kept across repeated init
            // calls.
            toolbarConfig = ToolbarConfigLoader.load(context);
        }
        //2、底部导航处理
        if (navConfig == null) {
            navConfig = NavConfigLoader.load(context);
        }
        // Both the navigation and left-menu steps expect navConfig to be set by this point.
        initNavigation(context);
        //3、左侧菜单处理
        refreshLeftMenu(context);

        // 语音合成 检查是否配置成功
        if (ttsVoice && !TextUtils.isEmpty(context.getString(R.string.tx_tts_secret_id))
                && !TextUtils.isEmpty(context.getString(R.string.tx_tts_secret_key))) {
            // pushToAudio ends up true only when ttsVoice is on and both credential strings are
            // present; otherwise it is forced false.
            pushToAudio = true;
        } else {
            pushToAudio = false;
        }

        //透明度 格式
        navBarAlphaValue = PrefUtils.formatAlpha(navBarAlpha);
        tabbarAlphaValue = PrefUtils.formatAlpha(tabBarAlpha);
        // Color.parseColor throws for a string it cannot parse. That aborts init before the icon
        // map, cache time and replace rules are set.
        applyColors(context);

        initIconMap();
        parseCacheTime();
        loadReplaceRules();

        // Forced off when either the key or the scheme resource is empty; when both are present,
        // the value read from XML stays as it is.
        if (TextUtils.isEmpty(context.getResources().getString(R.string.shareinstall_appkey)) || TextUtils.isEmpty(context.getResources().getString(R.string.shareinstall_scheme))) {
            isShareInstall = false;//关闭分享安装
        }

        // Returns the same object so callers can chain calls.
        return this;
    }

    /**
     * The nav colours are parsed only when nav is on; the status bar colour and left background
     * image are resolved every time.
     */
    private void applyColors(Context context) {
        if (nav) {
            navColorValue = Color.parseColor(navColor);
            navTextColorValue = Color.parseColor(navTextColor);
        }
        statusBarColorValue = Color.parseColor(statusBarColor);
        leftBGImageRes = ResourceUtils.getDrawableId(context, leftBGImage);
    }

    @XStreamOmitField
    public ArrayList<String> urlList;

    public ArrayList<String> getUrlList() {
        return urlList;
    }

    @XStreamAlias("isSupportzoom")
    public boolean isSupportzoom;

    @XStreamAlias("isBaiduAIText")
    public boolean isBaiduAIText;

    @XStreamAlias("isSelectFolder")
    public boolean isSelectFolder;

    @XStreamAlias("longClickCopyUrl")
    public boolean longClickCopyUrl;

    @XStreamAlias("longClickSaveImage")
    public boolean longClickSaveImage;

    @XStreamAlias("longClickCopyImageUrl")
    public boolean longClickCopyImageUrl;

    @XStreamAlias("isOpenZb")
    public boolean isOpenZb;


    @XStreamAlias("isOpenMeiQiaSdk")
    public boolean isOpenMeiQiaSdk;

    @XStreamAlias("isOpenStatistics")
    public boolean isOpenStatistics;

    @XStreamAlias("permissionPattern")
    public int permissionPattern;

    @XStreamAlias("x5InstallFinishDialog")
    public boolean x5InstallFinishDialog;

    @XStreamAlias("notNetAdName")
    public String notNetAdName;

    @XStreamAlias("isFaceLiveness")
    public boolean isFaceLiveness;

    @XStreamAlias("isOpenLinkpage")
    public boolean isOpenLinkpage;

    @XStreamAlias("x5_video_full")
    public boolean x5_video_full = false;

    //退出类型
    @XStreamAlias("exit_type")
    public String exit_type;

    @XStreamAlias("is_js_navigator")
    public boolean is_js_navigator;

    @XStreamAlias("is_js_LeftMenu")
    public boolean is_js_LeftMenu;

    @XStreamAlias("is_js_screen")
    public boolean isJsScreen;

    @XStreamAlias("is_js_BottomTab")
    public boolean isJsBottomTab;

    @XStreamAlias("isOpenMic")
    public boolean isOpenMic;

    @XStreamAlias("isOpenADfilter")
    public boolean isOpenADfilter;

    @XStreamAlias("isOpenSeepchRecog")
    public boolean isOpenSeepchRecog;//是否开启语音识别

    @XStreamAlias("isGuideEvery")
    public boolean isGuideEvery;//是否开启每次启动都显示引导界面

    /**
     * Returns the cached list once loaded. If the DAO throws, it returns null and leaves the cache
     * empty, so the next call tries again. A null result from getAll is not cached either.
     */
    public List<IpEntity> getIpEntries() {
        if (ipEntries != null) {
            return ipEntries;
        }
        try {
            ipEntries = MainApplication.ipDao.getAll();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return ipEntries;
    }

    /**
     * Runtime-only page state, excluded from XML and read or written through getCurrentUrl and
     * setCurrentUrl.
     */
    @XStreamOmitField
    public String currentUrl;

    @XStreamOmitField
    public String pendingUrl;

    @XStreamOmitField
    public String extraValue;

    @XStreamAlias("isOpenPrivacyStatement")
    public boolean isOpenPrivacyStatement;

    @XStreamAlias("browserOpenPrivacy")
    public boolean browserOpenPrivacy;

    @XStreamAlias("isCheckAppInstall")
    public boolean isCheckAppInstall;

    @XStreamAlias("isShowSkip")
    public boolean isShowSkip;

    @XStreamAlias("jsAudioSwitch")
    public boolean jsAudioSwitch;

    @XStreamAlias("isIntentExternal")
    public boolean isIntentExternal;

    @XStreamAlias("isQuickLogin")
    public boolean isQuickLogin;

    @XStreamAlias("jsDownloadFile")
    public boolean jsDownloadFile;

    @XStreamAlias("guide_images")
    public GuideImages guide_images;

    @XStreamAlias("is_guid_images")
    public boolean is_guid_images;

    @XStreamAlias("isOpenUPPay")
    public boolean isOpenUPPay;

    @XStreamAlias("isOpenSplash")
    public boolean isOpenSplash;

    //js打开小程序功能
    @XStreamAlias("jsOpenXCX")
    public boolean jsOpenXCX;

    @XStreamAlias("everyPrivacyStatement")
    public boolean everyPrivacyStatement;

    @XStreamAlias("isOpenAllStorage")
    public boolean isOpenAllStorage;

    @XStreamAlias("isNotNetAd")
    public boolean isNotNetAd;
 @XStreamAlias("splashAnimator")
    public int splashAnimator;


    /**
     * Examples: clear_cache on with "3600" gives 3600; "0" gives -1. "abc" or a null string fails
     * Long.parseLong with a NumberFormatException that is caught, leaving -1. clear_cache off
     * always gives -1.
     */
    private void parseCacheTime() {
        if (clear_cache) {
            long time = -1;
            try {
                time = Long.parseLong(cacheTime);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (time > 0) {
                this.cacheTimeMillis = time;
            } else {
                this.cacheTimeMillis = -1;
            }
        } else {
            this.cacheTimeMillis = -1;
        }
    }


    /**
     * Read from XML, but init turns it off when the shareinstall key or scheme resource is empty.
     */
    @XStreamAlias("isShareInstall")
    public boolean isShareInstall;

    @XStreamAlias("openRememberWindow")
    public boolean openRememberWindow;

    @XStreamAlias("isOpenSSLCheck")
    public boolean isOpenSSLCheck;

    public String getCurrentUrl() {
        return currentUrl;
    }

    public void setCurrentUrl(String currentUrl) {
        this.currentUrl = currentUrl;
    }

    public void resetState(String url) {
    }


}
