/*
 * Carries one logistics tracking record for rp_logistics_info: the outbound and platform order
 * numbers, the ERP number, the carrier and waybill, a text status, ship and arrival times, a
 * damage count, the latest tracking operation and the source organization. Each field is mapped by
 * @Column to its column. The class only stores and returns values through paired setters and
 * getters, with no checks or conversions. Most pairs list the setter first and a few list the
 * getter first; the order has no effect.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * The mapped table is rp_logistics_info, whose prefix differs from the class name's, so trace its
 * rows by this value rather than by the class name.
 */
@Table(name = "rp_logistics_info")
public class CsLogisticsInfoEo extends CubeBaseEo {

    /**
     * 承运商编号
     */
    @Column(name = "carrier_id")
    private String carrierId;
    /**
     * 类型(0.发货 1 退货)
     */
    @Column(name = "type")
    private Integer type;

    /**
     * 销售出库单号
     */
    @Column(name = "csp_no")
    private String cspNo;

    /**
     * 平台出库单号
     */
    @Column(name = "pcp_no")
    private String pcpNo;

    /**
     * erp单号
     */
    @Column(name = "eas_no")
    private String easNo;

    /**
     * 承运商代码
     */
    @Column(name = "carrier_code")
    private String carrierCode;

    /**
     * 承运商名称
     */
    @Column(name = "carrier_name")
    private String carrierName;

    /**
     * 运单编号
     */
    @Column(name = "carrier_no")
    private String carrierNo;

    /**
     * 托运单号
     */
    @Column(name = "consignment_no")
    private String consignmentNo;

    /**
     * 物流状态（待分配供应商、待供应商接单、已发货
     在途、已签收、已拒签、运单取消）
     */
    @Column(name = "status")
    private String status;

    /**
     * 订单所属公司
     */
    @Column(name = "org_name")
    private String orgName;

    /**
     * 发货时间
     */
    @Column(name = "delive_start_time")
    private Date deliveStartTime;
    
    /**
     * 发货时间
     */
    @Column(name = "ship_time")
    private Date shipTime;

    /**
     * 预计到达时间
     */
    @Column(name = "expected_arrival_time")
    private Date expectedArrivalTime;

    /**
     * 实际到达时间
     */
    @Column(name = "actual_arrival_time")
    private Date actualArrivalTime;

    /**
     * 货损数量
     */
    @Column(name = "cargo_damage_num")
    private Integer cargoDamageNum;

    /**
     * 备注
     */
    @Column(name = "remark")
    private String remark;

    /**
     * 操作时间
     */
    @Column(name = "oper_time")
    private Date operTime;

    /**
     * 操作地址
     */
    @Column(name = "oper_addr")
    private String operAddr;

    /**
     * 操作人
     */
    @Column(name = "oper_person")
    private String operPerson;

    /**
     * 操作信息
     */
    @Column(name = "oper_info")
    private String operInfo;

    /**
     * 图片下载路径
     */
    @Column(name = "picture_url")
    private String pictureUrl;
    
    /**
     * 来源组织id
     */
    @Column(name = "organization_id")
    private Long organizationId;
    
    /**
     * 来源组织
     */
    @Column(name = "organization_name")
    private String organizationName;

    /**
     * carrierId is a String here while organizationId is a Long, so carrier identifiers are passed
     * as text and never parsed.
     */
    public void setCarrierId(String carrierId){
        this.carrierId = carrierId;
    }

    public String getCarrierId(){
        return this.carrierId;
    }

    /**
     * Returns the type code as stored. The field comment documents 0 for shipping and 1 for
     * returns, but neither accessor checks it, so null or any other number passes through.
     */
    public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public void setCspNo(String cspNo){
        this.cspNo = cspNo;
    }

    public String getCspNo(){
        return this.cspNo;
    }

    public String getPcpNo() {
		return pcpNo;
	}

	public void setPcpNo(String pcpNo) {
		this.pcpNo = pcpNo;
	}

	public void setEasNo(String easNo){
        this.easNo = easNo;
    }

    public String getEasNo(){
        return this.easNo;
    }

    public void setCarrierCode(String carrierCode){
        this.carrierCode = carrierCode;
    }

    public String getCarrierCode(){
        return this.carrierCode;
    }

    public void setCarrierName(String carrierName){
        this.carrierName = carrierName;
    }

    public String getCarrierName(){
        return this.carrierName;
    }

    public void setCarrierNo(String carrierNo){
        this.carrierNo = carrierNo;
    }

    public String getCarrierNo(){
        return this.carrierNo;
    }

    public void setConsignmentNo(String consignmentNo){
        this.consignmentNo = consignmentNo;
    }

    public String getConsignmentNo(){
        return this.consignmentNo;
    }

    /**
     * status is free text with no enumeration or validation. The documented states (awaiting
     * carrier, awaiting acceptance, shipped, in transit, signed, refused, cancelled) hold only as
     * long as callers write the same strings.
     */
    public void setStatus(String status){
        this.status = status;
    }

    public String getStatus(){
        return this.status;
    }

    public void setOrgName(String orgName){
        this.orgName = orgName;
    }

    public String getOrgName(){
        return this.orgName;
    }

    /**
     * deliveStartTime and shipTime are two separate columns whose field comments both say ship
     * time. Setting one never updates the other, so a caller that fills only one leaves the other
     * null.
     */
    public void setDeliveStartTime(Date deliveStartTime){
        this.deliveStartTime = deliveStartTime;
    }

    public Date getDeliveStartTime(){
        return this.deliveStartTime;
    }

    public void setShipTime(Date shipTime){
        this.shipTime = shipTime;
    }

    public Date getShipTime(){
        return this.shipTime;
    }

    public void setExpectedArrivalTime(Date expectedArrivalTime){
        this.expectedArrivalTime = expectedArrivalTime;
    }

    public Date getExpectedArrivalTime(){
        return this.expectedArrivalTime;
    }

    public void setActualArrivalTime(Date actualArrivalTime){
        this.actualArrivalTime = actualArrivalTime;
    }

    public Date getActualArrivalTime(){
        return this.actualArrivalTime;
    }

    /**
     * The damage count is an Integer with no lower-bound check, so null or negative values are
     * stored as given.
     */
    public void setCargoDamageNum(Integer cargoDamageNum){
        this.cargoDamageNum = cargoDamageNum;
    }

    public Integer getCargoDamageNum(){
        return this.cargoDamageNum;
    }

    public void setRemark(String remark){
        this.remark = remark;
    }

    public String getRemark(){
        return this.remark;
    }

    /**
     * The four oper fields describe one tracking operation, but each setter replaces only its own
     * value. Updating operTime without operInfo can therefore pair a new time with an old
     * description.
     */
    public void setOperTime(Date operTime){
        this.operTime = operTime;
    }

    public Date getOperTime(){
        return this.operTime;
    }

    public void setOperAddr(String operAddr){
        this.operAddr = operAddr;
    }

    public String getOperAddr(){
        return this.operAddr;
    }

    public void setOperPerson(String operPerson){
        this.operPerson = operPerson;
    }

    public String getOperPerson(){
        return this.operPerson;
    }

    public void setOperInfo(String operInfo){
        this.operInfo = operInfo;
    }

    public String getOperInfo(){
        return this.operInfo;
    }

    public void setPictureUrl(String pictureUrl){
        this.pictureUrl = pictureUrl;
    }

    public String getPictureUrl(){
        return this.pictureUrl;
    }


	/**
	 * organizationId and organizationName are set independently, and nothing checks that the name
	 * matches the id.
	 */
	public void setOrganizationId(Long organizationId) {
		this.organizationId = organizationId;
	}

	public Long getOrganizationId() {
		return organizationId;
	}
	
	

	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}

	public String getOrganizationName() {
		return organizationName;
	}
	
	
}
