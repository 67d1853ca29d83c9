/*
 * Lombok data holder for table re_warehouse_issue_statistics. It holds issued and not-issued
 * counts and volumes twice, once plain and once with the tr prefix, beside a type and a date and
 * warehouse. getUniqueKey is written by hand, so any key read from an instance is built from
 * saleCreateDate and warehouseCode at call time.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "re_warehouse_issue_statistics")
public class WarehouseIssueStatisticsEo extends CubeBaseEo {

    @Column(name = "sale_create_date")
    private String saleCreateDate;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "warehouse_name")
    private String warehouseName;

    /**
     * Starts at 0 on a new object, as does trNotIssuedNum; the other counts and all volumes start
     * null.
     */
    @Column(name = "not_issued_num")
    private Long notIssuedNum = 0L;

    @Column(name = "not_issued_volume")
    private BigDecimal notIssuedVolume;

    @Column(name = "issued_number")
    private Long issuedNumber;

    @Column(name = "issued_volume")
    private BigDecimal issuedVolume;

    @Column(name = "tr_not_issued_num")
    private Long trNotIssuedNum = 0L;

    @Column(name = "tr_not_issued_volume")
    private BigDecimal trNotIssuedVolume;

    @Column(name = "tr_issued_number")
    private Long trIssuedNumber;

    @Column(name = "tr_issued_volume")
    private BigDecimal trIssuedVolume;

    @Column(name = "type")
    private Integer type;

    /**
     * Because getUniqueKey is declared below, Lombok generates no getter for this field:
     * setUniqueKey stores a value that the getter does not return.
     */
    @Column(name = "unique_key")
    private String uniqueKey;

    /**
     * The order date and warehouse code joined by a colon, e.g. "2026-03-04:W1": one row per pair.
     */
    public String getUniqueKey() {
        // String.format writes a missing part as the text null; for example, date "D" with no
        // warehouse code gives "D:null".
        return String.format("%s:%s", saleCreateDate, warehouseCode);
    }
}
