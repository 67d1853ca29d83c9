/*
 * Holds the fields of one logistics-information record as a mutable bean with public setters and
 * getters. It extends BasePageDto, so a request also carries whatever that base class declares.
 * Each accessor reads or writes one private field with no validation, conversion or defaulting.
 * Every field therefore stays null until set, and a caller may store any value, including codes
 * outside the documented ranges. The Swagger annotations only describe the fields for generated
 * API docs and do not change behaviour.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.tcbj.api.dto.entity.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value="CsLogisticsInfoReqDto", description="物流信息表Eo对象")
public class CsLogisticsInfoReqDto extends BasePageDto {

    /**
     * Wrapper Long rather than long, so an unset id is null instead of 0; code that unboxes it
     * must handle null first.
     */
    @ApiModelProperty(name="id", value="主键id")
    private Long id;

    /**
     * The uniqueness named in the annotation is not checked in this class; two requests can carry
     * the same value.
     */
    @ApiModelProperty(name="carrierId", value="承运商序列号，唯一索引")
    private String carrierId;

    /**
     * Held as an Integer code, unlike status below; numbers other than 1 and 2 are stored as
     * given.
     */
    @ApiModelProperty(name="type", value="类型： 1物流，2快递")
    private Integer type;

    @ApiModelProperty(name="cspNo", value="CSP客户订单号")
    private String cspNo;

    @ApiModelProperty(name="pcpNo", value="PCP订单号")
    private String pcpNo;

    @ApiModelProperty(name="easNo", value="EAS订单号")
    private String easNo;

    @ApiModelProperty(name="carrierCode", value="承运商代码")
    private String carrierCode;

    @ApiModelProperty(name="carrierName", value="承运商名称")
    private String carrierName;

    @ApiModelProperty(name="carrierNo", value="承运商单号")
    private String carrierNo;

    @ApiModelProperty(name="consignmentNo", value="托运单号")
    private String consignmentNo;

    /**
     * The stage codes 0 to 4 are stored as a String, so callers send text such as "2" and must
     * compare with String.equals, not numerically; a value such as "5" is not rejected.
     */
    @ApiModelProperty(name="status", value="状态 0:提交，1：揽货，2：发货，3：在途，4.签收")
    private String status;

    @ApiModelProperty(name="orgName", value="")
    private String orgName;

    /**
     * Date fields hold java.util.Date, which is mutable; the getters return the stored object
     * itself, so changing a returned Date also changes this request.
     */
    @ApiModelProperty(name="deliveStartTime", value="揽货时间")
    private Date deliveStartTime;

    @ApiModelProperty(name="shipTime", value="发货时间")
    private Date shipTime;

    @ApiModelProperty(name="expectedArrivalTime", value="预计到达时间")
    private Date expectedArrivalTime;

    @ApiModelProperty(name="actualArrivalTime", value="实际到达时间")
    private Date actualArrivalTime;

    /**
     * An Integer, so an absent count is null rather than 0; negative numbers are not rejected.
     */
    @ApiModelProperty(name="cargoDamageNum", value="货损数量")
    private Integer cargoDamageNum;

    @ApiModelProperty(name="remark", value="备注")
    private String remark;

    /**
     * The operation time, place, person and detail fields are set independently; nothing here
     * requires them to be filled together.
     */
    @ApiModelProperty(name="operTime", value="操作时间")
    private Date operTime;

    @ApiModelProperty(name="operAddr", value="操作地点")
    private String operAddr;

    @ApiModelProperty(name="operPerson", value="操作人")
    private String operPerson;

    @ApiModelProperty(name="operInfo", value="操作详情")
    private String operInfo;

    /**
     * Several receipt images share this one string, for example "a.jpg,b.jpg"; the class neither
     * splits nor checks it, so readers must split on ',' themselves.
     */
    @ApiModelProperty(name="pictureUrl", value="回单图片地址,如果有多张图，可以用逗号分隔")
    private String pictureUrl;
    /**
     * A Long that stays null when no organization is given; it is separate from orgName and
     * organizationName, and nothing keeps them consistent.
     */
    @ApiModelProperty(name="organizationId",value="组织ID")
    private Long organizationId;

    @ApiModelProperty(name="organizationName",value="组织名称")
    private String organizationName;

    /**
     * 主键id
     */
    public void setId(Long id) {
        // Setters assign the argument directly, with no null check, trimming or range check.
        this.id = id;
    }
    public Long getId() {
        return this.id;
    }
    /**
     * 承运商序列号，唯一索引
     */
    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
    }
    public String getCarrierId() {
        return this.carrierId;
    }
    /**
     * 类型： 1物流，2快递
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * CSP客户订单号
     */
    public void setCspNo(String cspNo) {
        this.cspNo = cspNo;
    }
    public String getCspNo() {
        return this.cspNo;
    }

    /**
     * PCP订单号
     */
    public String getPcpNo() {
        return pcpNo;
    }

    public void setPcpNo(String pcpNo) {
        this.pcpNo = pcpNo;
    }

    /**
     * EAS订单号
     */
    public void setEasNo(String easNo) {
        this.easNo = easNo;
    }
    public String getEasNo() {
        return this.easNo;
    }

    /**
     * 承运商代码
     */
    public void setCarrierCode(String carrierCode) {
        this.carrierCode = carrierCode;
    }
    public String getCarrierCode() {
        return this.carrierCode;
    }
    /**
     * 承运商名称
     */
    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }
    public String getCarrierName() {
        return this.carrierName;
    }
    /**
     * 承运商单号
     */
    public void setCarrierNo(String carrierNo) {
        this.carrierNo = carrierNo;
    }
    public String getCarrierNo() {
        return this.carrierNo;
    }
    /**
     * 托运单号
     */
    public void setConsignmentNo(String consignmentNo) {
        this.consignmentNo = consignmentNo;
    }
    public String getConsignmentNo() {
        return this.consignmentNo;
    }
    /**
     * 状态 0:提交，1：揽货，2：发货，3：在途，4.签收
     */
    public void setStatus(String status) {
        this.status = status;
    }
    public String getStatus() {
        return this.status;
    }
    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
    public String getOrgName() {
        return this.orgName;
    }
    /**
     * 揽货时间
     */
    public void setDeliveStartTime(Date deliveStartTime) {
        this.deliveStartTime = deliveStartTime;
    }
    public Date getDeliveStartTime() {
        return this.deliveStartTime;
    }
    /**
     * 发货时间
     */
    public void setShipTime(Date shipTime) {
        this.shipTime = shipTime;
    }
    public Date getShipTime() {
        return this.shipTime;
    }
    /**
     * 预计到达时间
     */
    public void setExpectedArrivalTime(Date expectedArrivalTime) {
        this.expectedArrivalTime = expectedArrivalTime;
    }
    public Date getExpectedArrivalTime() {
        return this.expectedArrivalTime;
    }
    /**
     * 实际到达时间
     */
    public void setActualArrivalTime(Date actualArrivalTime) {
        this.actualArrivalTime = actualArrivalTime;
    }
    public Date getActualArrivalTime() {
        return this.actualArrivalTime;
    }
    /**
     * 货损数量
     */
    public void setCargoDamageNum(Integer cargoDamageNum) {
        this.cargoDamageNum = cargoDamageNum;
    }
    public Integer getCargoDamageNum() {
        return this.cargoDamageNum;
    }
    /**
     * 备注
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }
    public String getRemark() {
        return this.remark;
    }
    /**
     * 操作时间
     */
    public void setOperTime(Date operTime) {
        this.operTime = operTime;
    }
    public Date getOperTime() {
        return this.operTime;
    }
    /**
     * 操作地点
     */
    public void setOperAddr(String operAddr) {
        this.operAddr = operAddr;
    }
    public String getOperAddr() {
        return this.operAddr;
    }
    /**
     * 操作人
     */
    public void setOperPerson(String operPerson) {
        this.operPerson = operPerson;
    }
    public String getOperPerson() {
        return this.operPerson;
    }
    /**
     * 操作详情
     */
    public void setOperInfo(String operInfo) {
        this.operInfo = operInfo;
    }
    public String getOperInfo() {
        return this.operInfo;
    }

    /**
     * 回单图片地址,如果有多张图，可以用逗号分隔
     */
    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }
    public String getPictureUrl() {
        return this.pictureUrl;
    }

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
