package com.brasanor.tcbj.api.query;

import java.io.Serializable;

import lombok.Data;

/**
 * 商品扩展信息
 */
@Data
public class ItemExtDto implements Serializable {
    /**
     * 仓库
     */
    private String warehouseCode;
    /**
     * 商品
     */
    private String itemLongCode;

    /**
     大包装系数
     */
    private Long bigRatio;
    /**
     * 支重量
     */
    private Long zhTrayNum;

    /**
     * 箱支系数
     */
    private Long trayNum;
}
