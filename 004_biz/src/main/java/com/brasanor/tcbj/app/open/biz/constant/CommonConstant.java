/*
 * Holds shared constants: fixed instance and tenant ids, user-center menu codes, employee type
 * strings, admin flag values, a default password read once from the OPEN_DEFAULT_PASSWORD
 * environment variable when the class loads, and the enable and disable codes for user status.
 */
package com.brasanor.tcbj.app.open.biz.constant;

/**
 * 通用及跨业务领域相关常量
 */
public class CommonConstant {

    /**
     * These ids are boxed Long constants, so compare them with equals: == on large Long values
     * such as this one compares object identity, not the number.
     */
    public static final Long INSTANCE_ID = 1254039287584232622L;
    public static final Long TENANT_ID = 1L;

    /**
     * 用户中心菜单code
     */
    public static final String ICOMMERCEB_ADMIN = "icommerceb-admin";
    /**
     * 用户中心菜单code
     */
    public static final String TOB_DEALER_ADMIN = "tob-dealer-admin";
    public static final Long TOB_DEALER_ADMIN_ID = 1263531615992444079L;

    public static final Long TOB_DEALER_ADMIN_INSTANCE_ID =1282837033627498907L;

    /**
     * 用户中心菜单code
     */
    public static final String TOB_BRAND_ADMIN = "tob-brand-admin";


    /**
     * 员工类型-外部员工
     */
    public static final String EMPLOYEE_EXTERNAL = "EXTERNAL";
    /**
     * 员工类型-内部员工
     */
    public static final String EMPLOYEE_INTERNAL = "INTERNAL";
    /**
     * 超级管理员
     */
    public static final String SUPER_ADMIN = "1";
    /**
     * 管理员
     */
    public static final String ADMIN = "1";
    /**
     * 默认密码：取自环境变量 OPEN_DEFAULT_PASSWORD，未设置时为 null
     */
    public static final String DEFAULT_PASSWORD=System.getenv("OPEN_DEFAULT_PASSWORD");
    /**
     * 用户状态
     *
     */
    public static class UserStatus {
        /**
         * 启用
         */
        public static final Integer ENABLE = 1;
        /**
         * 停用
         */
        public static final Integer DISABLE = 0;

    }

}
