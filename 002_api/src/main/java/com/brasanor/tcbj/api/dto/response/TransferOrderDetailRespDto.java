/*
 * Describes one line of a transfer order: the order number and the item's id, long code, code,
 * name and article number, plus volume, batch, specification, quantity, production date and due
 * date. It extends BaseRespDto and only stores and returns values: no field is derived from
 * another and nothing is validated.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "TransferOrderDetailRespDto", description = "调拨单表明细Eo对象")
public class TransferOrderDetailRespDto extends BaseRespDto {

    /**
     * 主键
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * 调拨单号
     */
    @ApiModelProperty(name = "transferOrderNo", value = "其他出入库单号")
    private String transferOrderNo;

    /**
     * 商品id
     */
    @ApiModelProperty(name = "cargoId", value = "商品id")
    private Long cargoId;

    /**
     * 商品长编码
     */
    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    /**
     * 商品编码
     */
    @ApiModelProperty(name = "cargoCode", value = "商品编码")
    private String cargoCode;

    /**
     * 商品名称
     */
    @ApiModelProperty(name = "cargoName", value = "商品名称")
    private String cargoName;

    /**
     * 货品货号
     */
    @ApiModelProperty(name = "artNo", value = "货品货号")
    private String artNo;

    /**
     * 体积
     */
    @ApiModelProperty(name = "volume", value = "体积")
    private BigDecimal volume;

    /**
     * 批次号
     */
    @ApiModelProperty(name = "batch", value = "批次号")
    private String batch;

    /**
     * 规格
     */
    @ApiModelProperty(name = "specification", value = "规格")
    private String specification;

    /**
     * 数量
     */
    @ApiModelProperty(name = "quantity", value = "数量")
    private BigDecimal quantity;

    /**
     * 生产日期
     */
    @ApiModelProperty(name = "productDate", value = "生产日期")
    private String productDate;

    /**
     * 到期时间
     */
    @ApiModelProperty(name = "dueDate", value = "到期日期")
    private String dueDate;

    /**
     * 设置 主键
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * 获取 主键
     */
    public Long getId() {
        return this.id;
    }

    /**
     * 设置 调拨单号
     */
    public void setTransferOrderNo(String transferOrderNo) {
        this.transferOrderNo = transferOrderNo;
    }

    /**
     * 获取 调拨单号
     */
    public String getTransferOrderNo() {
        return this.transferOrderNo;
    }

    /**
     * 设置 商品id
     */
    public void setCargoId(Long cargoId) {
        // cargoId, longCode and cargoCode are three separate identifiers for the same item, each
        // set on its own, so nothing here keeps them consistent with one another.
        this.cargoId = cargoId;
    }

    /**
     * 获取 商品id
     */
    public Long getCargoId() {
        return this.cargoId;
    }

    /**
     * 设置 商品长编码
     */
    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    /**
     * 获取 商品长编码
     */
    public String getLongCode() {
        return this.longCode;
    }

    /**
     * 设置 商品编码
     */
    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    /**
     * 获取 商品编码
     */
    public String getCargoCode() {
        return this.cargoCode;
    }

    /**
     * 设置 商品名称
     */
    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    /**
     * 获取 商品名称
     */
    public String getCargoName() {
        return this.cargoName;
    }

    /**
     * 设置 货品货号
     */
    public void setArtNo(String artNo) {
        this.artNo = artNo;
    }

    /**
     * 获取 货品货号
     */
    public String getArtNo() {
        return this.artNo;
    }

    /**
     * 设置 体积
     */
    public void setVolume(BigDecimal volume) {
        // Volume is a BigDecimal, and BigDecimal.equals treats 2.0 and 2.00 as unequal, so
        // compareTo is the right way to compare volumes.
        this.volume = volume;
    }

    /**
     * 获取 体积
     */
    public BigDecimal getVolume() {
        return this.volume;
    }

    /**
     * 设置 批次号
     */
    public void setBatch(String batch) {
        this.batch = batch;
    }

    /**
     * 获取 批次号
     */
    public String getBatch() {
        return this.batch;
    }

    /**
     * 设置 规格
     */
    public void setSpecification(String specification) {
        this.specification = specification;
    }

    /**
     * 获取 规格
     */
    public String getSpecification() {
        return this.specification;
    }

    /**
     * 设置 数量
     */
    public void setQuantity(BigDecimal quantity) {
        // Quantity is a BigDecimal, unlike the Integer counts in the inventory DTO, so fractional
        // amounts pass through with whatever scale the caller used.
        this.quantity = quantity;
    }

    /**
     * 获取 数量
     */
    public BigDecimal getQuantity() {
        return this.quantity;
    }

    /**
     * 设置 生产日期
     */
    public void setProductDate(String productDate) {
        // The production date is kept as text with no format enforced here. Comparing or sorting
        // it as a string only gives date order if every producer uses the same zero-padded layout.
        this.productDate = productDate;
    }

    /**
     * 获取 生产日期
     */
    public String getProductDate() {
        return this.productDate;
    }

    /**
     * 设置 到期时间
     */
    public void setDueDate(String dueDate) {
        // The due date is also a plain String: nothing here parses it or checks it against the
        // production date.
        this.dueDate = dueDate;
    }

    /**
     * 获取 到期时间
     */
    public String getDueDate() {
        return this.dueDate;
    }
}
