/*
 * Maps one row of rp_inventory_comparison_report. Each row is a snapshot at statisticsTime for one
 * material code and batch in one warehouse and organization. It carries a tray count, a balance,
 * EAS and WMS available quantities, three stored difference columns and an Integer diff status.
 * All values are stored and returned as given. The class computes none of the differences from the
 * quantities.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>Description: [库存对比报表]</p>
 */
@Table(name="rp_inventory_comparison_report")
public class InventoryComparisonReportEo extends CubeBaseEo {
    /**
     * 统计时间
     */
    @Column(name = "statistics_time")
    private Date statisticsTime;

    /**
     * 物料编码
     */
    @Column(name = "long_code")
    private String longCode;

    /**
     * 物料名称
     */
    @Column(name = "cargo_name")
    private String cargoName;

    /**
     * 批次
     */
    @Column(name = "batch")
    private String batch;

    /**
     * PCP仓库编码
     */
    @Column(name = "warehouse_code")
    private String warehouseCode;

    /**
     * PCP仓库名称
     */
    @Column(name = "warehouse_name")
    private String warehouseName;

    /**
     * 组织id
     */
    @Column(name = "organization_id")
    private Long organizationId;

    /**
     * 组织名称
     */
    @Column(name = "organization_name")
    private String organizationName;

    /**
     * 托盘数
     */
    @Column(name = "tray_num")
    private Long trayNum;

    /**
     * 期初余额
     */
    @Column(name = "balance")
    private BigDecimal balance;

    /**
     * EAS可用量
     */
    @Column(name = "eas_num")
    private BigDecimal easNum;

    /**
     * WMS可用量
     */
    @Column(name = "wms_num")
    private BigDecimal wmsNum;

    /**
     * PCP与EAS差异数量（PCP-EAS）
     */
    @Column(name = "pcp_eas")
    private BigDecimal pcpEas;

    /**
     * PCP与WMS差异数量（PCP-WMS）
     */
    @Column(name = "pcp_wms")
    private BigDecimal pcpWms;

    /**
     * EAS与WMS差异数量（EAS-WMS）
     */
    @Column(name = "eas_wms")
    private BigDecimal easWms;

    /**
     * 差异状态
     */
    @Column(name = "diff")
    private Integer diff;

    /**
     * Keeps the caller's Date object rather than a copy. Mutating that Date afterwards changes the
     * value this entity holds.
     */
    public void setStatisticsTime(Date statisticsTime) {
        this.statisticsTime = statisticsTime;
    }

    /**
     * 获取 统计时间
     *
     * @return
     */
    public Date getStatisticsTime() {
        return statisticsTime;
    }

    /**
     * The material code lives in the long_code column under the name longCode. It is a free String
     * with no format check.
     */
    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    /**
     * 获取 物料编码
     *
     * @return
     */
    public String getLongCode() {
        return longCode;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    /**
     * 获取 物料名称
     *
     * @return
     */
    public String getCargoName() {
        return cargoName;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    /**
     * 获取 批次
     *
     * @return
     */
    public String getBatch() {
        return batch;
    }

    /**
     * warehouseCode and warehouseName are independent columns. The name is not derived from the
     * code.
     */
    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    /**
     * 获取 PCP仓库编码
     *
     * @return
     */
    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    /**
     * 获取 PCP仓库名称
     *
     * @return
     */
    public String getWarehouseName() {
        return warehouseName;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    /**
     * 获取 组织id
     *
     * @return
     */
    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    /**
     * 获取 组织名称
     *
     * @return
     */
    public String getOrganizationName() {
        return organizationName;
    }

    /**
     * trayNum is a whole-number Long, unlike the BigDecimal quantities. It is null until set, and
     * unboxing null throws NullPointerException.
     */
    public void setTrayNum(Long trayNum) {
        this.trayNum = trayNum;
    }

    /**
     * 获取 托盘数
     *
     * @return
     */
    public Long getTrayNum() {
        return trayNum;
    }

    /**
     * balance is stored unchanged. It has no link to easNum or wmsNum inside this class.
     */
    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    /**
     * 获取 期初余额
     *
     * @return
     */
    public BigDecimal getBalance() {
        return balance;
    }

    /**
     * easNum and wmsNum are set separately and never compared here. Either can be null, which
     * leaves any difference computed from them undefined until both are set.
     */
    public void setEasNum(BigDecimal easNum) {
        this.easNum = easNum;
    }

    /**
     * 获取 EAS可用量
     *
     * @return
     */
    public BigDecimal getEasNum() {
        return easNum;
    }

    public void setWmsNum(BigDecimal wmsNum) {
        this.wmsNum = wmsNum;
    }

    /**
     * 获取 WMS可用量
     *
     * @return
     */
    public BigDecimal getWmsNum() {
        return wmsNum;
    }

    /**
     * pcpEas is stored, not computed: this setter accepts any value even when it disagrees with
     * the quantities. The PCP quantity it refers to has no field of its own in this class.
     */
    public void setPcpEas(BigDecimal pcpEas) {
        this.pcpEas = pcpEas;
    }

    /**
     * 获取 PCP与EAS差异数量（PCP-EAS）
     *
     * @return
     */
    public BigDecimal getPcpEas() {
        return pcpEas;
    }

    public void setPcpWms(BigDecimal pcpWms) {
        this.pcpWms = pcpWms;
    }

    /**
     * 获取 PCP与WMS差异数量（PCP-WMS）
     *
     * @return
     */
    public BigDecimal getPcpWms() {
        return pcpWms;
    }

    /**
     * Also stored rather than derived. By the column's own label (EAS minus WMS), easNum 100 and
     * wmsNum 95 would give 5, but the class does not check that the stored value matches.
     */
    public void setEasWms(BigDecimal easWms) {
        this.easWms = easWms;
    }

    /**
     * 获取 EAS与WMS差异数量（EAS-WMS）
     *
     * @return
     */
    public BigDecimal getEasWms() {
        return easWms;
    }

    /**
     * diff is a boxed Integer with no range check. It is null until set, and unboxing null into an
     * int throws NullPointerException.
     */
    public Integer getDiff() {
        return diff;
    }

    public void setDiff(Integer diff) {
        this.diff = diff;
    }
}
