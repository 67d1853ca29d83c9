/*
 * Holds the filters and row values of a finished-goods inventory report. It takes paging from
 * BasePageDto and adds filters such as warehouseId, organizationName, longCode, cargoName and a
 * statistical time or time range, alongside balance, batch and ageing figures. Every accessor only
 * reads or writes its own field, with no validation, default or derived calculation, so whoever
 * fills the object is responsible for keeping the figures consistent. The Swagger annotations
 * describe the type for API documentation and do not change runtime behaviour.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 成品库存报表Eo对象
 * </p>
 *
 */
@ApiModel(value = "FinishedInventoryReqDto", description = "成品库存报表Eo对象")
public class FinishedInventoryReqDto extends BasePageDto{


    /**
     * Every field uses a reference type (Long, Date, String, BigDecimal), so each one is null
     * until set, and nothing here puts a default value in its place.
     */
    @ApiModelProperty(name = "id", value = "")
    private Long id;
    @ApiModelProperty(name = "warehouseId", value = "仓库id")
    private Long warehouseId;
    /**
     * statisticalTime is a single point kept apart from the statisticalTimeStart and
     * statisticalTimeEnd pair; a caller may set both forms, and nothing checks that the start
     * comes before the end.
     */
    @ApiModelProperty(name = "statisticalTime", value = "统计时间")
    private Date statisticalTime;
    @ApiModelProperty(name = "statisticalTimeStart", value = "统计时间开始")
    private Date statisticalTimeStart;
    @ApiModelProperty(name = "statisticalTimeEnd", value = "统计时间结束")
    private Date statisticalTimeEnd;
    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;
    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;
    @ApiModelProperty(name = "cargoName", value = "货品名称")
    private String cargoName;
    /**
     * The labels give totalBalance and the other balance fields in units of ten thousand, so a
     * stored 2.5 stands for 25,000 units; BigDecimal keeps decimal fractions such as 0.1 exact
     * where a double would round them.
     */
    @ApiModelProperty(name = "totalBalance", value = "库存总量(万)")
    private java.math.BigDecimal totalBalance;
    /**
     * newestBatch and oldestBatch are plain strings, and this class never compares them, so which
     * batch counts as newer is decided wherever the values are produced.
     */
    @ApiModelProperty(name = "newestBatch", value = "在库最新批次")
    private String newestBatch;
    @ApiModelProperty(name = "oldestBatch", value = "在库最旧批次")
    private String oldestBatch;
    /**
     * The per-organisation balances from yyxsBalance through zhmyBalance are independent fields;
     * nothing here adds them up into totalBalance or checks that their sum matches it.
     */
    @ApiModelProperty(name = "yyxsBalance", value = "药业线上库存总量(万)")
    private java.math.BigDecimal yyxsBalance;
    @ApiModelProperty(name = "yyBalance", value = "药业库存总量(万)")
    private java.math.BigDecimal yyBalance;
    @ApiModelProperty(name = "baBalance", value = "佰傲库存总量(万)")
    private java.math.BigDecimal baBalance;
    @ApiModelProperty(name = "sdsBalance", value = "食代说库存总量(万)")
    private java.math.BigDecimal sdsBalance;
    @ApiModelProperty(name = "btBalance", value = "佰腾库存总量(万)")
    private java.math.BigDecimal btBalance;
    @ApiModelProperty(name = "zhbtBalance", value = "珠海佰腾库存总量(万)")
    private java.math.BigDecimal zhbtBalance;
    @ApiModelProperty(name = "bjBalance", value = "佰嘉库存总量(万)")
    private java.math.BigDecimal bjBalance;
    @ApiModelProperty(name = "gfBalance", value = "股份库存总量(万)")
    private java.math.BigDecimal gfBalance;
    @ApiModelProperty(name = "gzmyBalance", value = "广州麦优库存总量(万)")
    private java.math.BigDecimal gzmyBalance;
    @ApiModelProperty(name = "zhmyBalance", value = "珠海麦优库存总量(万)")
    private java.math.BigDecimal zhmyBalance;
    /**
     * overThreeBalance and inThreeBalance split stock at the three-month mark, and overNineBalance
     * and inNineBalance split it at nine months, but all four are set directly; values of 3 over
     * and 7 within give a totalBalance of 10 only if the producer fills it that way.
     */
    @ApiModelProperty(name = "overThreeBalance", value = "超三个月总量(万)")
    private java.math.BigDecimal overThreeBalance;
    @ApiModelProperty(name = "inThreeBalance", value = "小于三个月总量(万)")
    private java.math.BigDecimal inThreeBalance;
    /**
     * The ratio fields are stored, not computed, so changing overThreeBalance leaves
     * overThreeRatio as it was; with 3 over three months out of a total of 10, nothing here fixes
     * whether the matching ratio is written as 0.3 or as 30.
     */
    @ApiModelProperty(name = "overThreeRatio", value = "超三个月比例")
    private java.math.BigDecimal overThreeRatio;
    @ApiModelProperty(name = "overNineBalance", value = "超九个月库存总量(万)")
    private java.math.BigDecimal overNineBalance;
    @ApiModelProperty(name = "overNineRatio", value = "超九个月比例")
    private java.math.BigDecimal overNineRatio;
    @ApiModelProperty(name = "inNineBalance", value = "小于九个月库存总量(万)")
    private java.math.BigDecimal inNineBalance;
    @ApiModelProperty(name = "inNineRatio", value = "小于九个月比例")
    private java.math.BigDecimal inNineRatio;

    public void setId(Long id){
        this.id = id;
    }
    public Long getId(){
        return this.id;
    }
    public void setWarehouseId(Long warehouseId){
        this.warehouseId = warehouseId;
    }
    public Long getWarehouseId(){
        return this.warehouseId;
    }
    public void setOrganizationName(String organizationName){
        this.organizationName = organizationName;
    }
    public String getOrganizationName(){
        return this.organizationName;
    }

    /**
     * The Date setters keep the caller's object by reference, so if the caller later mutates that
     * same Date, the value this request holds changes too.
     */
    public void setStatisticalTimeStart(Date statisticalTimeStart){
        this.statisticalTimeStart = statisticalTimeStart;
    }
    public Date getStatisticalTimeStart(){
        return this.statisticalTimeStart;
    }
    public void setStatisticalTime(Date statisticalTime){
        this.statisticalTime = statisticalTime;
    }
    public Date getStatisticalTime(){
        return this.statisticalTime;
    }
	public void setStatisticalTimeEnd(Date statisticalTimeEnd){
        this.statisticalTimeEnd = statisticalTimeEnd;
    }
    public Date getStatisticalTimeEnd(){
        return this.statisticalTimeEnd;
    }
    public void setLongCode(String longCode){
        this.longCode = longCode;
    }
    public String getLongCode(){
        return this.longCode;
    }
    public void setCargoName(String cargoName){
        this.cargoName = cargoName;
    }
    public String getCargoName(){
        return this.cargoName;
    }
    public void setTotalBalance(java.math.BigDecimal totalBalance){
        this.totalBalance = totalBalance;
    }
    public java.math.BigDecimal getTotalBalance(){
        return this.totalBalance;
    }
    public void setNewestBatch(String newestBatch){
        this.newestBatch = newestBatch;
    }
    public String getNewestBatch(){
        return this.newestBatch;
    }
    public void setOldestBatch(String oldestBatch){
        this.oldestBatch = oldestBatch;
    }
    public String getOldestBatch(){
        return this.oldestBatch;
    }
    public void setYyxsBalance(java.math.BigDecimal yyxsBalance){
        this.yyxsBalance = yyxsBalance;
    }
    public java.math.BigDecimal getYyxsBalance(){
        return this.yyxsBalance;
    }
    public void setYyBalance(java.math.BigDecimal yyBalance){
        this.yyBalance = yyBalance;
    }
    public java.math.BigDecimal getYyBalance(){
        return this.yyBalance;
    }
    public void setBaBalance(java.math.BigDecimal baBalance){
        this.baBalance = baBalance;
    }
    public java.math.BigDecimal getBaBalance(){
        return this.baBalance;
    }
    public void setSdsBalance(java.math.BigDecimal sdsBalance){
        this.sdsBalance = sdsBalance;
    }
    public java.math.BigDecimal getSdsBalance(){
        return this.sdsBalance;
    }
    public void setBtBalance(java.math.BigDecimal btBalance){
        this.btBalance = btBalance;
    }
    public java.math.BigDecimal getBtBalance(){
        return this.btBalance;
    }
    public void setBjBalance(java.math.BigDecimal bjBalance){
        this.bjBalance = bjBalance;
    }
    public java.math.BigDecimal getBjBalance(){
        return this.bjBalance;
    }
    public void setGfBalance(java.math.BigDecimal gfBalance){
        this.gfBalance = gfBalance;
    }
    public java.math.BigDecimal getGfBalance(){
        return this.gfBalance;
    }
    public void setOverThreeBalance(java.math.BigDecimal overThreeBalance){
        this.overThreeBalance = overThreeBalance;
    }
    public java.math.BigDecimal getOverThreeBalance(){
        return this.overThreeBalance;
    }
    public void setInThreeBalance(java.math.BigDecimal inThreeBalance){
        this.inThreeBalance = inThreeBalance;
    }
    public java.math.BigDecimal getInThreeBalance(){
        return this.inThreeBalance;
    }
    public void setOverThreeRatio(java.math.BigDecimal overThreeRatio){
        this.overThreeRatio = overThreeRatio;
    }
    public java.math.BigDecimal getOverThreeRatio(){
        return this.overThreeRatio;
    }
    public void setOverNineBalance(java.math.BigDecimal overNineBalance){
        this.overNineBalance = overNineBalance;
    }
    public java.math.BigDecimal getOverNineBalance(){
        return this.overNineBalance;
    }
    public void setOverNineRatio(java.math.BigDecimal overNineRatio){
        this.overNineRatio = overNineRatio;
    }
    public java.math.BigDecimal getOverNineRatio(){
        return this.overNineRatio;
    }
    public void setInNineBalance(java.math.BigDecimal inNineBalance){
        this.inNineBalance = inNineBalance;
    }
    public java.math.BigDecimal getInNineBalance(){
        return this.inNineBalance;
    }
    public void setInNineRatio(java.math.BigDecimal inNineRatio){
        this.inNineRatio = inNineRatio;
    }
    public java.math.BigDecimal getInNineRatio(){
        return this.inNineRatio;
    }


    /**
     * These accessors for gzmyBalance, zhmyBalance and zhbtBalance use the imported BigDecimal
     * name instead of java.math.BigDecimal; it is the same type, so they behave like the other
     * balance accessors.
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

    public void setZhbtBalance(BigDecimal zhbtBalance) {
        this.zhbtBalance = zhbtBalance;
    }
}
