/*
 * Maps one line of table cs_transfer_order_detail: the cargo moved under a transfer order, with
 * its ids and codes, volume, batch, specification, quantity and dates. It carries no logic. Each
 * column has a matching getter and setter, and a line refers to its order only through the order
 * number string.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "cs_transfer_order_detail")
public class TransferOrderDetailEo extends CubeBaseEo {
    /**
     * The line refers to its order by this number text; this class has no id field for the order.
     */
    @Column(name = "transfer_order_no")
    private String transferOrderNo;
    /**
     * cargoId and the long, cargo and article codes are stored independently, and nothing in this
     * class keeps them consistent with each other.
     */
    @Column(name = "cargo_id")
    private Long cargoId;
    @Column(name = "long_code")
    private String longCode;
    @Column(name = "cargo_code")
    private String cargoCode;
    @Column(name = "cargo_name")
    private String cargoName;
    @Column(name = "art_no")
    private String artNo;
    /**
     * Volume and quantity use BigDecimal so fractional amounts stay exact: 0.1 added to 0.2 with
     * BigDecimal.add gives exactly 0.3. Either value is null until it is set.
     */
    @Column(name = "volume")
    private BigDecimal volume;
    @Column(name = "batch")
    private String batch;
    @Column(name = "specification")
    private String specification;
    @Column(name = "quantity")
    private BigDecimal quantity;
    /**
     * Production and due dates are kept as plain strings, so this class does no parsing, format
     * check or date comparison on them.
     */
    @Column(name = "product_date")
    private String productDate;
    @Column(name = "due_date")
    private String dueDate;

    public void setTransferOrderNo(String transferOrderNo) {
        this.transferOrderNo = transferOrderNo;
    }

    public String getTransferOrderNo() {
        return transferOrderNo;
    }

    public void setCargoId(Long cargoId) {
        this.cargoId = cargoId;
    }

    public Long getCargoId() {
        return cargoId;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public String getLongCode() {
        return longCode;
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public String getCargoName() {
        return cargoName;
    }

    public void setArtNo(String artNo) {
        this.artNo = artNo;
    }

    public String getArtNo() {
        return artNo;
    }

    public void setVolume(BigDecimal volume) {
        this.volume = volume;
    }

    public BigDecimal getVolume() {
        return volume;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getBatch() {
        return batch;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getSpecification() {
        return specification;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setProductDate(String productDate) {
        this.productDate = productDate;
    }

    public String getProductDate() {
        return productDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getDueDate() {
        return dueDate;
    }
}
