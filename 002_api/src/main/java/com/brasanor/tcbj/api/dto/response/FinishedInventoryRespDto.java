/*
 * Carries one row of a finished-goods inventory report in an API response. The row records when
 * the stock was counted, which warehouse and organization it belongs to, and the product's long
 * code and name. It also holds total stock with the newest and oldest batch, per-entity stock
 * totals, stock split by age around three and nine months with ratios, and a nested list of
 * summary counts. Amounts are annotated as units of ten thousand. All members are plain fields
 * with getters and setters, so nothing derives ratios from balances or checks that the parts add
 * up to the total; whatever fills the row owns those rules.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * 成品库存报表Eo对象
 * </p>
 *
 */

@ApiModel(value = "FinishedInventoryRespDto", description = "成品库存报表Eo对象")
public class FinishedInventoryRespDto extends BaseRespDto {

	/**
	 * The annotation's description is empty, so the generated docs show no text for this field.
	 */
	@ApiModelProperty(name = "id", value = "")
	private Long id;

    /**
     * 仓库id
     */
    @ApiModelProperty(name = "warehouseId", value = "仓库id")
    private Long warehouseId;
	/**
	 * 统计时间
	 */
	@ApiModelProperty(name = "statisticalTime", value = "统计时间")
	private Date statisticalTime;
	/**
	 * 组织名称
	 */
	@ApiModelProperty(name = "organizationName", value = "组织名称")
	private String organizationName;
	/**
	 * 商品长编码
	 */
	@ApiModelProperty(name = "longCode", value = "商品长编码")
	private String longCode;
	/**
	 * 货品名称
	 */
	@ApiModelProperty(name = "cargoName", value = "货品名称")
	private String cargoName;
	/**
	 * 库存总量
	 */
	@ApiModelProperty(name = "totalBalance", value = "库存总量(万)")
	private BigDecimal totalBalance;
	/**
	 * 在库最新批次
	 */
	@ApiModelProperty(name = "newestBatch", value = "在库最新批次")
	private String newestBatch;
	/**
	 * 在库最旧批次
	 */
	@ApiModelProperty(name = "oldestBatch", value = "在库最旧批次")
	private String oldestBatch;
	/**
	 * 药业线上库存总量
	 */
	@ApiModelProperty(name = "yyxsBalance", value = "药业线上库存总量(万)")
	private BigDecimal yyxsBalance;
	/**
	 * 药业库存总量
	 */
	@ApiModelProperty(name = "yyBalance", value = "药业库存总量(万)")
	private BigDecimal yyBalance;
	/**
	 * 佰傲库存总量
	 */
	@ApiModelProperty(name = "baBalance", value = "佰傲库存总量(万)")
	private BigDecimal baBalance;
	/**
	 * 佰悦库存总量
	 */
	@ApiModelProperty(name = "bayBalance", value = "佰悦库存总量(万)")
	private BigDecimal bayBalance;
	/**
	 * 食代说库存总量
	 */
	@ApiModelProperty(name = "sdsBalance", value = "食代说库存总量(万)")
	private BigDecimal sdsBalance;
	/**
	 * 佰腾库存总量
	 */
	@ApiModelProperty(name = "btBalance", value = "佰腾库存总量(万)")
	private BigDecimal btBalance;

    /**
     * 珠海佰腾库存总量
     */
    @ApiModelProperty(name = "zhbtBalance", value = "珠海佰腾库存总量(万)")
    private BigDecimal zhbtBalance;
	/**
	 * 佰嘉库存总量
	 */
	@ApiModelProperty(name = "bjBalance", value = "佰嘉库存总量(万)")
	private BigDecimal bjBalance;
	/**
	 * 股份库存总量
	 */
	@ApiModelProperty(name = "gfBalance", value = "股份库存总量(万)")
	private BigDecimal gfBalance;
	/**
	 * 广州麦优库存总量
	 */
	@ApiModelProperty(name = "gzmyBalance", value = "广州麦优库存总量(万)")
	private BigDecimal gzmyBalance;
    /**
     * 珠海麦优库存总量
     */
    @ApiModelProperty(name = "zhmyBalance", value = "珠海麦优库存总量(万)")
    private BigDecimal zhmyBalance;
	/**
	 * 超三个月总量
	 */
	@ApiModelProperty(name = "overThreeBalance", value = "超三个月总量(万)")
	private BigDecimal overThreeBalance;
	/**
	 * 小于三个月总量
	 */
	@ApiModelProperty(name = "inThreeBalance", value = "小于三个月总量(万)")
	private BigDecimal inThreeBalance;
	/**
	 * 超三个月比例
	 */
	@ApiModelProperty(name = "overThreeRatio", value = "超三个月比例")
	private BigDecimal overThreeRatio;
	/**
	 * 超九个月库存总量
	 */
	@ApiModelProperty(name = "overNineBalance", value = "超九个月库存总量(万)")
	private BigDecimal overNineBalance;
	/**
	 * 超九个月比例
	 */
	@ApiModelProperty(name = "overNineRatio", value = "超九个月比例")
	private BigDecimal overNineRatio;
	/**
	 * 小于九个月库存总量
	 */
	@ApiModelProperty(name = "inNineBalance", value = "小于九个月库存总量(万)")
	private BigDecimal inNineBalance;
	/**
	 * 小于九个月比例
	 */
	@ApiModelProperty(name = "inNineRatio", value = "小于九个月比例")
	private BigDecimal inNineRatio;

	/**
	 * 剩余不超九个月总量
	 */
	@ApiModelProperty(name = "surplusInNineBalance", value = "剩余不超九个月总量")
	private BigDecimal surplusInNineBalance;

    /**
     * Nested summaries whose four totals share names with fields of this row; nothing here keeps
     * the two sets in step.
     */
    @ApiModelProperty(name = "finishedInventoryCountRespDtos", value = "统计成品库存数据")
    private List<FinishedInventoryCountRespDto> finishedInventoryCountRespDtos;

    /**
     * Stores the given list reference without copying it, so later changes to that list show
     * through this object.
     */
    public void setFinishedInventoryCountRespDtos(List<FinishedInventoryCountRespDto> finishedInventoryCountRespDtos) {
        this.finishedInventoryCountRespDtos = finishedInventoryCountRespDtos;
    }

    public List<FinishedInventoryCountRespDto> getFinishedInventoryCountRespDtos() {
        return finishedInventoryCountRespDtos;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }
    public String getOrganizationName() {
        return organizationName;
    }
    /**
     * The Date is stored by reference, and Date is mutable, so a caller that changes it afterward
     * also changes this row.
     */
    public void setStatisticalTime(Date statisticalTime) {
        this.statisticalTime = statisticalTime;
    }

    public Date getStatisticalTime() {
        return this.statisticalTime;
    }
    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public String getLongCode() {
        return this.longCode;
    }
    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public String getCargoName() {
        return this.cargoName;
    }
    /**
     * No check ties this to the per-entity or age-bucket fields; for example, overThreeBalance 3
     * and inThreeBalance 8 are accepted alongside a total of 10.
     */
    public void setTotalBalance(BigDecimal totalBalance) {
        this.totalBalance = totalBalance;
    }

    public BigDecimal getTotalBalance() {
        return this.totalBalance;
    }
    /**
     * Batch identifiers are kept as strings, and nothing compares the newest batch with the
     * oldest.
     */
    public void setNewestBatch(String newestBatch) {
        this.newestBatch = newestBatch;
    }

    public String getNewestBatch() {
        return this.newestBatch;
    }
    public void setOldestBatch(String oldestBatch) {
        this.oldestBatch = oldestBatch;
    }

    public String getOldestBatch() {
        return this.oldestBatch;
    }
    /**
     * Each per-entity balance below is an independent nullable amount, so a missing entity stays
     * null rather than zero.
     */
    public void setYyxsBalance(BigDecimal yyxsBalance) {
        this.yyxsBalance = yyxsBalance;
    }

    public BigDecimal getYyxsBalance() {
        return this.yyxsBalance;
    }
    public void setYyBalance(BigDecimal yyBalance) {
        this.yyBalance = yyBalance;
    }

    public BigDecimal getYyBalance() {
        return this.yyBalance;
    }
    public void setBaBalance(BigDecimal baBalance) {
        this.baBalance = baBalance;
    }

    public BigDecimal getBaBalance() {
        return this.baBalance;
    }
    public void setBayBalance(BigDecimal bayBalance) {
        this.bayBalance = bayBalance;
    }

    public BigDecimal getBayBalance() {
        return this.bayBalance;
    }
    public void setSdsBalance(BigDecimal sdsBalance) {
        this.sdsBalance = sdsBalance;
    }

    public BigDecimal getSdsBalance() {
        return this.sdsBalance;
    }
    public void setBtBalance(BigDecimal btBalance) {
        this.btBalance = btBalance;
    }

    public BigDecimal getBtBalance() {
        return this.btBalance;
    }
    public void setBjBalance(BigDecimal bjBalance) {
        this.bjBalance = bjBalance;
    }

    public BigDecimal getBjBalance() {
        return this.bjBalance;
    }
    public void setGfBalance(BigDecimal gfBalance) {
        this.gfBalance = gfBalance;
    }

    public BigDecimal getGfBalance() {
        return this.gfBalance;
    }
    public void setOverThreeBalance(BigDecimal overThreeBalance) {
        this.overThreeBalance = overThreeBalance;
    }

    public BigDecimal getOverThreeBalance() {
        return this.overThreeBalance;
    }
    public void setInThreeBalance(BigDecimal inThreeBalance) {
        this.inThreeBalance = inThreeBalance;
    }

    public BigDecimal getInThreeBalance() {
        return this.inThreeBalance;
    }
    /**
     * The ratio is set directly, not computed: with overThreeBalance 3 and totalBalance 12, the
     * caller supplies the ratio itself, and whatever value is given is kept.
     */
    public void setOverThreeRatio(BigDecimal overThreeRatio) {
        this.overThreeRatio = overThreeRatio;
    }

    public BigDecimal getOverThreeRatio() {
        return this.overThreeRatio;
    }
    public void setOverNineBalance(BigDecimal overNineBalance) {
        this.overNineBalance = overNineBalance;
    }

    public BigDecimal getOverNineBalance() {
        return this.overNineBalance;
    }
    /**
     * Like overThreeRatio, this is stored as given and not derived from overNineBalance.
     */
    public void setOverNineRatio(BigDecimal overNineRatio) {
        this.overNineRatio = overNineRatio;
    }

    public BigDecimal getOverNineRatio() {
        return this.overNineRatio;
    }
    public void setInNineBalance(BigDecimal inNineBalance) {
        this.inNineBalance = inNineBalance;
    }

    public BigDecimal getInNineBalance() {
        return this.inNineBalance;
    }
    /**
     * Stored as given; nothing checks this value against overNineRatio.
     */
    public void setInNineRatio(BigDecimal inNineRatio) {
        this.inNineRatio = inNineRatio;
    }

    public BigDecimal getInNineRatio() {
        return this.inNineRatio;
    }

    /**
     * Has the same name as the field in each nested summary, but the two are set separately.
     */
    public void setSurplusInNineBalance(BigDecimal surplusInNineBalance) {
        this.surplusInNineBalance = surplusInNineBalance;
    }

    public BigDecimal getSurplusInNineBalance() {
        return this.surplusInNineBalance;
    }

    /**
     * The accessors for gzmyBalance, zhmyBalance and zhbtBalance sit here at the end, although
     * their fields are declared among the other per-entity balances.
     */
    public BigDecimal getGzmyBalance() {
        return gzmyBalance;
    }

    public void setGzmyBalance(BigDecimal gzmyBalance) {
        this.gzmyBalance = gzmyBalance;
    }

    public BigDecimal getZhmyBalance() {
        return zhmyBalance;
    }

    public void setZhmyBalance(BigDecimal zhmyBalance) {
        this.zhmyBalance = zhmyBalance;
    }

    public BigDecimal getZhbtBalance() {
        return zhbtBalance;
    }

    /**
     * Like every setter here, stores the value as is, null included.
     */
    public void setZhbtBalance(BigDecimal zhbtBalance) {
        this.zhbtBalance = zhbtBalance;
    }
}
