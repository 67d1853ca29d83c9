/*
 * Static string and Long constants with no methods or instance state, read directly by other code.
 */
package com.brasanor.tcbj.center.openapi.api.constants;

public class CustomerInfoExtConstant {

    /**
     * 商品中心生成的组织编码前缀
     */
    public static final String PREFIX_CODE = "ZB";

    /**
     * 商品中心默认父节点
     **/
    public static final Long ORG_PARENT_DEFAULT = 1252411810853067012L;


}
