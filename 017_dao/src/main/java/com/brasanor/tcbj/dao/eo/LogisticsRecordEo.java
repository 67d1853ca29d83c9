/*
 * Maps fin_logistics_record rows: a logistics company and id per warehouse, with a charge mode,
 * transport type, contract oil price and return-receipt fee. Each row also holds a start/end
 * window and integer support flags for return receipts and drop shipping.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "fin_logistics_record")
public class LogisticsRecordEo extends CubeBaseEo {

    @Column(name = "charge_mode")
    private Integer chargeMode;

    @Column(name = "contract_oil_price")
    private BigDecimal contractOilPrice;

    @Column(name = "end_time")
    private Date endTime;

    @Column(name = "logistic_company")
    private String logisticCompany;

    @Column(name = "logistic_id")
    private String logisticId;

    @Column(name = "return_receipt_fee")
    private BigDecimal returnReceiptFee;

    @Column(name = "start_time")
    private Date startTime;

    @Column(name = "status")
    private Integer status;

    @Column(name = "support_return_receipt")
    private Integer supportReturnReceipt;

    @Column(name = "transport_type")
    private String transportType;

    /**
     * warehouseId is a String here, unlike the Long warehouse ids in the inventory entities, so
     * joins across them need a conversion.
     */
    @Column(name = "warehouse_id")
    private String warehouseId;

    @Column(name = "support_drop_ship")
    private Integer supportDropShip;
}
