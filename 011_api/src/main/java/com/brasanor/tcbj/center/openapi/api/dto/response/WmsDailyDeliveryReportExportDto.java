/*
 * One row of the WMS daily delivery report, exported to Excel through EasyPoi's @Excel
 * annotations. Each annotation sets a column's header, its width and its orderNum, and the
 * orderNum values "1" to "21" fix the column order: the two dates first, then document numbers,
 * recipient and address, then quantities and measures, then carrier details. Lombok generates the
 * accessors that the exporter reads.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
@ApiModel(value = "WmsDailyDeliveryReportExportDto", description = "WMS发货日报导出行")
public class WmsDailyDeliveryReportExportDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both dates use the pattern yyyy-MM-dd HH:mm:ss, so a time of 9:05 exports as the day
     * followed by 09:05:00.
     */
    @Excel(name = "下单日期", width = 20, orderNum = "1", format = "yyyy-MM-dd HH:mm:ss")
    private Date orderDate;
    @Excel(name = "发货日期", width = 20, orderNum = "2", format = "yyyy-MM-dd HH:mm:ss")
    private Date shipDate;
    @Excel(name = "PCP出库单号", width = 25, orderNum = "3")
    private String pcpNumber;
    @Excel(name = "网售订单号", width = 25, orderNum = "4")
    private String orderNumber;
    @Excel(name = "发货单号", width = 25, orderNum = "5")
    private String shipmentNumber;
    @Excel(name = "EAS单号", width = 25, orderNum = "6")
    private String easNumber;
    @Excel(name = "收件人", width = 15, orderNum = "7")
    private String toContactName;
    @Excel(name = "手机号", width = 15, orderNum = "8")
    private String toContactMobile;
    @Excel(name = "电话", width = 15, orderNum = "9")
    private String toContactTelephone;
    @Excel(name = "省份", width = 12, orderNum = "10")
    private String toContactProvince;
    @Excel(name = "城市", width = 12, orderNum = "11")
    private String toContactCity;
    @Excel(name = "县区", width = 12, orderNum = "12")
    private String toContactDistrict;
    /**
     * Width 40 makes this the widest column in the row.
     */
    @Excel(name = "收货地址", width = 40, orderNum = "13")
    private String toContactAddress;
    /**
     * All four measures are BigDecimal, so quantities and weights export without binary
     * floating-point rounding; their units are not stated here.
     */
    @Excel(name = "下单量", width = 12, orderNum = "14")
    private BigDecimal quantityBu;
    @Excel(name = "箱数", width = 12, orderNum = "15")
    private BigDecimal boxQty;
    @Excel(name = "体积", width = 12, orderNum = "16")
    private BigDecimal volume;
    @Excel(name = "重量", width = 12, orderNum = "17")
    private BigDecimal weight;
    @Excel(name = "实际承运商", width = 20, orderNum = "18")
    private String actCarrier;
    @Excel(name = "车牌号", width = 15, orderNum = "19")
    private String licensePlateNumber;
    @Excel(name = "物流单号", width = 25, orderNum = "20")
    private String trackingNo;
    @Excel(name = "备注", width = 30, orderNum = "21")
    private String remark;
}
