/*
 * Maps rp_finished_inventory rows: for one warehouse and statistical time, a cargo's newest and
 * oldest batch, a total balance, a set of per-category balances, and over/within threshold
 * balances with their ratios. Every quantity is a separate BigDecimal column. This class computes
 * none of them from the others, so whatever relation holds between them is set by the code that
 * fills the row.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "rp_finished_inventory")
public class FinishedInventoryEo extends CubeBaseEo {

    @Column(name = "warehouse_id")
    private Long warehouseId;

    @Column(name = "statistical_time")
    private Date statisticalTime;

    @Column(name = "organization_name")
    private String organizationName;

    @Column(name = "long_code")
    private String longCode;

    @Column(name = "cargo_name")
    private String cargoName;

    /**
     * newestBatch and oldestBatch are strings, so any ordering between them is textual.
     */
    @Column(name = "newest_batch")
    private String newestBatch;

    @Column(name = "oldest_batch")
    private String oldestBatch;

    @Column(name = "total_balance")
    private BigDecimal totalBalance;

    @Column(name = "yyxs_balance")
    private BigDecimal yyxsBalance;

    @Column(name = "yy_balance")
    private BigDecimal yyBalance;

    @Column(name = "ba_balance")
    private BigDecimal baBalance;

    @Column(name = "bay_balance")
    private BigDecimal bayBalance;

    @Column(name = "sds_balance")
    private BigDecimal sdsBalance;

    @Column(name = "bt_balance")
    private BigDecimal btBalance;

    @Column(name = "zhbt_balance")
    private BigDecimal zhbtBalance;

    @Column(name = "bj_balance")
    private BigDecimal bjBalance;

    @Column(name = "gf_balance")
    private BigDecimal gfBalance;

    @Column(name = "gzmy_balance")
    private BigDecimal gzmyBalance;

    @Column(name = "zhmy_balance")
    private BigDecimal zhmyBalance;

    @Column(name = "over_three_balance")
    private BigDecimal overThreeBalance;

    @Column(name = "in_three_balance")
    private BigDecimal inThreeBalance;

    @Column(name = "over_three_ratio")
    private BigDecimal overThreeRatio;

    @Column(name = "over_nine_balance")
    private BigDecimal overNineBalance;

    @Column(name = "over_nine_ratio")
    private BigDecimal overNineRatio;

    @Column(name = "in_nine_balance")
    private BigDecimal inNineBalance;

    @Column(name = "in_nine_ratio")
    private BigDecimal inNineRatio;

    @Column(name = "surplus_in_nine_balance")
    private BigDecimal surplusInNineBalance;
}
