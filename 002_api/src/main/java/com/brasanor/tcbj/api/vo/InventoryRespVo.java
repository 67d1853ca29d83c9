package com.brasanor.tcbj.api.vo;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 库存基础信息 响应类
 * </p>
 **/
@Data
public class InventoryRespVo {

    /**
     * 主键ID
     */
    private Long id;

    /**
     * 货品长编码
     */
    private String longCode;

    /**
     * 商品编号
     */
    private String cargoCode;

    /**
     * 商品名称
     */
    private String cargoName;

    /**
     * 批次
     */
    private String batch;

    /**
     * 商品类别
     */
    private String classify;

    /**
     * 仓库编号
     */
    private String warehouseCode;

    /**
     * 仓库名称
     */
    private String warehouseName;

    /**
     * 仓库ID
     */
    private Long warehouseId;

    /**
     * 当前库存
     */
    private BigDecimal balance;

    /**
     * 可用库存
     */
    private BigDecimal available;

    /**
     * 占用库存
     */
    private BigDecimal preempt;

    /**
     * 锁定库存
     */
    private BigDecimal lockInventory;

    /**
     * 待入库数量
     */
    private BigDecimal futureIn;

    /**
     * 已分配库存
     */
    private BigDecimal allocate;

    /**
     * 生产日期
     */
    private String produceTime;

    /**
     * 过期日期
     */
    private String expireTime;

    /**
     * 创建人
     */
    private String createPerson;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 修改人
     */
    private String updatePerson;

    /**
     * 修改时间
     */
    private Date updateTime;

    /**
     * 货主公司
     */
    private String organizationName;

    /**
     * 货主公司编码
     */
    private String organizationCode;

    /**
     * 旧的长编码
     */
    private String oldLongCode;
}
