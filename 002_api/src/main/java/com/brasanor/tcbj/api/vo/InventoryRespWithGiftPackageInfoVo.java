/*
 * Extends an inventory response with a firstSubLot value and five fixed slots of sub-item details,
 * each slot holding item number, name, lot, production date and expiry date as plain strings.
 */
package com.brasanor.tcbj.api.vo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates the accessors, and callSuper = true makes equals and hashCode include the
 * inherited InventoryRespVo fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class InventoryRespWithGiftPackageInfoVo extends InventoryRespVo {
    private String firstSubLot;
    private String sub1ProNo;
    private String sub1ProName;
    private String sub1Lot;
    private String sub1ProductDate;
    private String sub1ExpireDate;
    private String sub2ProNo;
    private String sub2ProName;
    private String sub2Lot;
    private String sub2ProductDate;
    private String sub2ExpireDate;
    private String sub3ProNo;
    private String sub3ProName;
    private String sub3Lot;
    private String sub3ProductDate;
    private String sub3ExpireDate;
    private String sub4ProNo;
    private String sub4ProName;
    private String sub4Lot;
    private String sub4ProductDate;
    private String sub4ExpireDate;
    private String sub5ProNo;
    private String sub5ProName;
    private String sub5Lot;
    private String sub5ProductDate;
    private String sub5ExpireDate;
}
