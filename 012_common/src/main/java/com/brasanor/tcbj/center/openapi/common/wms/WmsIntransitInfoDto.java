/*
 * Carries in-transit transfer details; Lombok @Data adds accessors, and intransitFlag, a primitive
 * int, reads 0 (not in transit) until set.
 */
package com.brasanor.tcbj.center.openapi.common.wms;

import lombok.Data;

import java.io.Serializable;

@Data
public class WmsIntransitInfoDto implements Serializable {

    //0:非在途调拨出库，1:在途调拨出库（取货），2:在途调拨出库（派送）
    private int intransitFlag;

    //前序物流单号
    private String preTransferNo;

    //车牌号
    private String carNum;
    //司机姓名
    private String driverName;
    //司机电话
    private String driverPhone;


}
