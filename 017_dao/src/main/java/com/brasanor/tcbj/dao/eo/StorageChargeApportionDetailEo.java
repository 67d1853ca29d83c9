/*
 * Holds one row of the cs_storage_charge_apportion_detail table: a storage-fee apportion line
 * tying an item batch in a warehouse to the accounting month, the apportion period, its position
 * among the apportion runs, and the organization and logical warehouse that bear the cost. Each
 * field is bound to its column through @Column and is reached through a plain getter and setter
 * with no validation. The long constructor fills every field except apportionId, which links the
 * line to its parent apportion record and must be set afterwards. The empty constructor supports
 * building the entity field by field.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>
 * 仓储费分摊明细
 * </p>
 */
@Table(name = "cs_storage_charge_apportion_detail")
public class StorageChargeApportionDetailEo extends CubeBaseEo {

    /**
     * 仓储费用分摊外键
     */
    @Column(name = "apportion_id")
    private Long apportionId;

    /**
     * 记账月
     */
    @Column(name = "record_month")
    private Date recordMonth;

    /**
     * 计费时间
     */
    @Column(name = "bill_time")
    private Date billTime;

    /**
     * 所属仓库编码
     */
    @Column(name = "warehouse_code")
    private String warehouseCode;

    /**
     * 所属仓库名称
     */
    @Column(name = "warehouse_name")
    private String warehouseName;

    /**
     * 物料(SKU)长编码
     */
    @Column(name = "op_long_code")
    private String opLongCode;

    /**
     * 品名
     */
    @Column(name = "item_name")
    private String itemName;

    /**
     * 批次
     */
    @Column(name = "batch")
    private String batch;

    /**
     * 大规格转化率
     */
    @Column(name = "big_ratio")
    private Integer bigRatio;

    /**
     * 折合托盘数
     */
    @Column(name = "zh_tray_num")
    private Integer zhTrayNum;

    /**
     * 体积
     */
    @Column(name = "volume")
    private BigDecimal volume;

    /**
     * 分摊开始时间
     */
    @Column(name = "apportion_start_time")
    private Date apportionStartTime;

    /**
     * 分摊结束时间
     */
    @Column(name = "apportion_end_time")
    private Date apportionEndTime;

    /**
     * 分摊总数
     */
    @Column(name = "apportion_all_num")
    private Integer apportionAllNum;

    /**
     * 分摊当前
     */
    @Column(name = "apportion_num")
    private Integer apportionNum;

    /**
     * 分摊支持
     */
    @Column(name = "apportion_support")
    private BigDecimal apportionSupport;

    /**
     * 归属组织ID
     */
    @Column(name = "belong_org_id")
    private Long belongOrgId;

    /**
     * 归属组织名称
     */
    @Column(name = "belong_org_name")
    private String belongOrgName;

    /**
     * 承担仓库编码
     */
    @Column(name = "apportion_logic_warehouse_code")
    private String apportionLogicWarehouseCode;

    /**
     * 承担仓库名称
     */
    @Column(name = "apportion_logic_warehouse_name")
    private String apportionLogicWarehouseName;

    /**
     * 分摊费用承担组织ID(costOrgId)
     */
    @Column(name = "apportion_org_id")
    private Long apportionOrgId;

    /**
     * 分摊费用承担组织名称(costOrgName)
     */
    @Column(name = "apportion_org_name")
    private String apportionOrgName;

    /**
     * 分摊操作人
     */
    @Column(name = "apportion_operator")
    private String apportionOperator;

    /**
     * The full constructor leaves this field out, so after that constructor it stays null until
     * this setter runs.
     */
    public void setApportionId(Long apportionId){
		this.apportionId=apportionId;
	}

	public Long getApportionId(){
		return apportionId;
	}
    /**
     * Keeps the caller's Date instance; no day or time part is cut off to make it a pure month.
     */
    public void setRecordMonth(Date recordMonth){
		this.recordMonth=recordMonth;
	}

	public Date getRecordMonth(){
		return recordMonth;
	}
    public void setBillTime(Date billTime){
		this.billTime=billTime;
	}

	public Date getBillTime(){
		return billTime;
	}
    /**
     * The warehouse that holds the stock, kept separate from the cost-bearing logical warehouse
     * set further below.
     */
    public void setWarehouseCode(String warehouseCode){
		this.warehouseCode=warehouseCode;
	}

	public String getWarehouseCode(){
		return warehouseCode;
	}
    public void setWarehouseName(String warehouseName){
		this.warehouseName=warehouseName;
	}

	public String getWarehouseName(){
		return warehouseName;
	}
    public void setOpLongCode(String opLongCode){
		this.opLongCode=opLongCode;
	}

	public String getOpLongCode(){
		return opLongCode;
	}
    public void setItemName(String itemName){
		this.itemName=itemName;
	}

	public String getItemName(){
		return itemName;
	}
    /**
     * Any String is accepted, null included; no format is checked.
     */
    public void setBatch(String batch){
		this.batch=batch;
	}

	public String getBatch(){
		return batch;
	}
    /**
     * Nothing checks that the start lies before apportionEndTime.
     */
    public void setApportionStartTime(Date apportionStartTime){
		this.apportionStartTime=apportionStartTime;
	}

	public Date getApportionStartTime(){
		return apportionStartTime;
	}
    public void setApportionEndTime(Date apportionEndTime){
		this.apportionEndTime=apportionEndTime;
	}

	public Date getApportionEndTime(){
		return apportionEndTime;
	}
    /**
     * Nothing keeps apportionNum within 1..apportionAllNum; both are boxed and may be null.
     */
    public void setApportionAllNum(Integer apportionAllNum){
		this.apportionAllNum=apportionAllNum;
	}

	public Integer getApportionAllNum(){
		return apportionAllNum;
	}
    public void setApportionNum(Integer apportionNum){
		this.apportionNum=apportionNum;
	}

	public Integer getApportionNum(){
		return apportionNum;
	}
    /**
     * Any BigDecimal is stored as passed, with no scale or rounding applied.
     */
    public void setApportionSupport(BigDecimal apportionSupport){
		this.apportionSupport=apportionSupport;
	}

	public BigDecimal getApportionSupport(){
		return apportionSupport;
	}
    /**
     * The owning organization is independent of apportionOrgId; both can differ on one line.
     */
    public void setBelongOrgId(Long belongOrgId){
		this.belongOrgId=belongOrgId;
	}

	public Long getBelongOrgId(){
		return belongOrgId;
	}
    public void setBelongOrgName(String belongOrgName){
		this.belongOrgName=belongOrgName;
	}

	public String getBelongOrgName(){
		return belongOrgName;
	}
    /**
     * The cost-bearing warehouse's code and the name below are set separately with no matching
     * check.
     */
    public void setApportionLogicWarehouseCode(String apportionLogicWarehouseCode){
		this.apportionLogicWarehouseCode=apportionLogicWarehouseCode;
	}

	public String getApportionLogicWarehouseCode(){
		return apportionLogicWarehouseCode;
	}
    public void setApportionLogicWarehouseName(String apportionLogicWarehouseName){
		this.apportionLogicWarehouseName=apportionLogicWarehouseName;
	}

	public String getApportionLogicWarehouseName(){
		return apportionLogicWarehouseName;
	}
    public void setApportionOperator(String apportionOperator){
		this.apportionOperator=apportionOperator;
	}

	public String getApportionOperator(){
		return apportionOperator;
	}

    /**
     * An Integer here but a Long in SortingExpenseEo, so values copied across need a type
     * conversion.
     */
    public Integer getBigRatio() {
        return bigRatio;
    }

    public void setBigRatio(Integer bigRatio) {
        this.bigRatio = bigRatio;
    }

    /**
     * Integer only, so a fractional tray count must be rounded by the caller before it is set.
     */
    public Integer getZhTrayNum() {
        return zhTrayNum;
    }

    public void setZhTrayNum(Integer zhTrayNum) {
        this.zhTrayNum = zhTrayNum;
    }

    public Long getApportionOrgId() {
        return apportionOrgId;
    }

    public void setApportionOrgId(Long apportionOrgId) {
        this.apportionOrgId = apportionOrgId;
    }

    public String getApportionOrgName() {
        return apportionOrgName;
    }

    public void setApportionOrgName(String apportionOrgName) {
        this.apportionOrgName = apportionOrgName;
    }

    public BigDecimal getVolume() {
        return volume;
    }

    public void setVolume(BigDecimal volume) {
        this.volume = volume;
    }

    /**
     * Declaring the long constructor removes Java's implicit default one, so this keeps new
     * StorageChargeApportionDetailEo() available for setter-based filling.
     */
    public StorageChargeApportionDetailEo() {
	}

	/**
	 * Parameter order does not follow field order, and neighbours share types (recordMonth and
	 * billTime, start and end time, apportionAllNum and apportionNum), so swapped arguments still
	 * compile. apportionId is never assigned here and must be set afterwards through its setter.
	 */
	public StorageChargeApportionDetailEo(
            Date recordMonth, Date billTime, String warehouseCode, String warehouseName, String opLongCode,
            String itemName, String batch, Date apportionStartTime, Date apportionEndTime, Integer apportionAllNum,
            Integer apportionNum, BigDecimal apportionSupport, Long belongOrgId, String belongOrgName,
            String apportionLogicWarehouseCode, String apportionLogicWarehouseName, String apportionOperator,
            Integer bigRatio, Integer zhTrayNum, BigDecimal volume, Long apportionOrgId, String apportionOrgName) {
        this.recordMonth = recordMonth;
        this.billTime = billTime;
        this.warehouseCode = warehouseCode;
        this.warehouseName = warehouseName;
        this.opLongCode = opLongCode;
        this.itemName = itemName;
        this.batch = batch;
        this.apportionStartTime = apportionStartTime;
        this.apportionEndTime = apportionEndTime;
        this.apportionAllNum = apportionAllNum;
        this.apportionNum = apportionNum;
        this.apportionSupport = apportionSupport;
        this.belongOrgId = belongOrgId;
        this.belongOrgName = belongOrgName;
        this.apportionLogicWarehouseCode = apportionLogicWarehouseCode;
        this.apportionLogicWarehouseName = apportionLogicWarehouseName;
        this.apportionOperator = apportionOperator;
        // These last five fields come after apportionOperator in the parameter list, in that exact
        // order.
        this.bigRatio = bigRatio;
        this.zhTrayNum = zhTrayNum;
        this.volume = volume;
        this.apportionOrgId = apportionOrgId;
        this.apportionOrgName = apportionOrgName;
    }
}
