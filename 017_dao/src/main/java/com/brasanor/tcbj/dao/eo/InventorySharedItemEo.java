package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * 共享池商品
 */
@Table(name = "sh_inventory_shared_item")
@Getter
@Setter
public class InventorySharedItemEo extends CubeBaseEo {

    /**
     * 共享池编码
     */
    @Column(name = "shared_code")
    private String sharedCode;

    /**
     * 共享池名称
     */
    @Column(name = "shared_name")
    private String sharedName;

    /**
     * 商品编码
     */
    @Column(name = "sku_code")
    private String skuCode;

    /**
     * 商品名称
     */
    @Column(name = "sku_name")
    private String skuName;

    /**
     * 状态
     */
    @Column(name = "status")
    private String status;
}
