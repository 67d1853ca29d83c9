/*
 * Carries a logistics tracking response: a header with consignment number, delivery way and
 * carrier name, plus a list of nested detail entries. Each detail entry holds one tracking record:
 * order numbers from several systems, carrier data, a status code, timestamps, operation data and
 * the organization. Both classes are plain mutable beans whose hand-written getters and setters
 * store and return field references directly, with no validation or defaults, so every field is
 * null until set. Lombok generates equals, hashCode and toString from all fields, so comparing two
 * responses compares their detail lists element by element and in order. The Swagger annotations
 * only describe the model for API documentation tooling.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.Date;
import java.util.List;

/**
 * @Description: 查询物流流水信息
 */
@EqualsAndHashCode
@ToString
@ApiModel(value = "LogisticsInfoRespDto",description = "物流流水信息")
public class LogisticsInfoRespDto {

    /**
     * 物流单号
     */
    @ApiModelProperty(name = "consignmentNo",value = "物流单号")
    private String consignmentNo;

    /**
     * 发货方式
     */
    @ApiModelProperty(name = "deliveryWay",value = "发货方式")
    private String deliveryWay;

    /**
     * 物流公司
     */
    @ApiModelProperty(name = "carrierName",value = "物流公司")
    private String carrierName;

    /**
     * 物流明细列表
     */
    @ApiModelProperty(name = "detailList",value = "物流明细列表")
    private List<LogisticsInfoDetail> detailList;

    /**
     * The header consignment number is held apart from the consignmentNo of each detail entry;
     * nothing here copies one into the other, so the two can differ.
     */
    public String getConsignmentNo() {
        return consignmentNo;
    }

    public String getDeliveryWay() {
        return deliveryWay;
    }

    public String getCarrierName() {
        return carrierName;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this response and its equals and hashCode; returns null when never set.
     */
    public List<LogisticsInfoDetail> getDetailList() {
        return detailList;
    }

    public void setConsignmentNo(String consignmentNo) {
        this.consignmentNo = consignmentNo;
    }

    public void setDeliveryWay(String deliveryWay) {
        this.deliveryWay = deliveryWay;
    }

    /**
     * Sets only the header carrier name; the carrierName of each detail entry keeps its own value.
     */
    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through this response;
     * passing null makes getDetailList return null rather than an empty list.
     */
    public void setDetailList(List<LogisticsInfoDetail> detailList) {
        this.detailList = detailList;
    }

    /**
     * Each instance is one tracking record; Lombok equality covers every field including the
     * timestamps, so two records with the same id but different operation times are unequal.
     */
    @ApiModel(value = "LogisticsInfoDetail",description = "物流明细")
    @EqualsAndHashCode
    @ToString
    public static class LogisticsInfoDetail {

        /**
         * 主键id
         */
        @ApiModelProperty(name = "id",value = "主键id")
        private Long id;

        /**
         * 承运商序列号，唯一索引
         */
        @ApiModelProperty(name = "carrierId",value = "承运商序列号，唯一索引")
        private String carrierId;

        /**
         * 类型： 1物流，2快递
         */
        @ApiModelProperty(name = "type",value = "类型： 1物流，2快递")
        private Integer type;

        /**
         * CSP客户订单号
         */
        @ApiModelProperty(name = "cspNo",value = "CSP客户订单号")
        private String cspNo;

        /**
         * PCP订单号
         */
        @ApiModelProperty(name = "pcpNo",value = "PCP订单号")
        private String pcpNo;

        /**
         * EAS订单号
         */
        @ApiModelProperty(name = "easNo",value = "EAS订单号")
        private String easNo;

        /**
         * 承运商代码
         */
        @ApiModelProperty(name = "carrierCode",value = "承运商代码")
        private String carrierCode;

        /**
         * 承运商名称
         */
        @ApiModelProperty(name = "carrierName",value = "承运商名称")
        private String carrierName;

        /**
         * 承运商单号
         */
        @ApiModelProperty(name = "carrierNo",value = "承运商单号")
        private String carrierNo;

        /**
         * 承运方式
         */
        @ApiModelProperty(name = "carrierType",value = "承运方式")
        private String carrierType;

        /**
         * 托运单号
         */
        @ApiModelProperty(name = "consignmentNo",value = "托运单号")
        private String consignmentNo;

        /**
         * OCS运单号
         */
        @ApiModelProperty(name = "ocsConsignmentNo",value = "OCS运单号")
        private String ocsConsignmentNo;

        /**
         * 副托运单号
         */
        @ApiModelProperty(name = "secondaryConsignmentNo",value = "副托运单号")
        private String secondaryConsignmentNo;

        /**
         * 状态 0:提交，1：捡货，2：发货，3：在途，4.签收
         */
        @ApiModelProperty(name = "status",value = "状态 0:提交，1：捡货，2：发货，3：在途，4.签收")
        private String status;

        /**
         * orgName and organizationName are separate fields with separate accessors; neither is
         * filled from the other.
         */
        @ApiModelProperty(name = "orgName",value = "")
        private String orgName;

        /**
         * 捡货时间
         */
        @ApiModelProperty(name = "deliveStartTime",value = "捡货时间")
        private Date deliveStartTime;

        /**
         * 发货时间
         */
        @ApiModelProperty(name = "shipTime",value = "发货时间")
        private Date shipTime;

        /**
         * 预计到达时间
         */
        @ApiModelProperty(name = "expectedArrivalTime",value = "预计到达时间")
        private Date expectedArrivalTime;

        /**
         * 实际到达时间
         */
        @ApiModelProperty(name = "actualArrivalTime",value = "实际到达时间")
        private Date actualArrivalTime;

        /**
         * 货损数量
         */
        @ApiModelProperty(name = "cargoDamageNum",value = "货损数量")
        private Integer cargoDamageNum;

        /**
         * 备注
         */
        @ApiModelProperty(name = "remark",value = "备注")
        private String remark;

        /**
         * 操作时间
         */
        @ApiModelProperty(name = "operTime",value = "操作时间")
        private Date operTime;

        /**
         * 操作地点
         */
        @ApiModelProperty(name = "operAddr",value = "操作地点")
        private String operAddr;

        /**
         * 操作人
         */
        @ApiModelProperty(name = "operPerson",value = "操作人")
        private String operPerson;

        /**
         * 操作详情
         */
        @ApiModelProperty(name = "operInfo",value = "操作详情")
        private String operInfo;

        /**
         * 回单图片地址,如果有多张图，可以用逗号分隔
         */
        @ApiModelProperty(name = "pictureUrl",value = "回单图片地址,如果有多张图，可以用逗号分隔")
        private String pictureUrl;

        /**
         * 组织ID
         */
        @ApiModelProperty(name = "organizationId",value = "组织ID")
        private Long organizationId;

        /**
         * 组织名称
         */
        @ApiModelProperty(name = "organizationName",value = "组织名称")
        private String organizationName;

        /**
         * id is boxed, so an unset record returns null, and unboxing that to a primitive long
         * throws NullPointerException.
         */
        public Long getId() {
            return id;
        }

        public String getCarrierId() {
            return carrierId;
        }

        /**
         * type is an Integer code, so comparing it with == against an int literal unboxes it and
         * throws NullPointerException when it is null; check for null or use equals.
         */
        public Integer getType() {
            return type;
        }

        public String getCspNo() {
            return cspNo;
        }

        public String getPcpNo() {
            return pcpNo;
        }

        public String getEasNo() {
            return easNo;
        }

        public String getCarrierCode() {
            return carrierCode;
        }

        public String getCarrierName() {
            return carrierName;
        }

        public String getCarrierNo() {
            return carrierNo;
        }

        public String getCarrierType() {
            return carrierType;
        }

        public String getConsignmentNo() {
            return consignmentNo;
        }

        public String getOcsConsignmentNo() {
            return ocsConsignmentNo;
        }

        public String getSecondaryConsignmentNo() {
            return secondaryConsignmentNo;
        }

        /**
         * status is a String even though its documented codes are digits, so compare against "2"
         * rather than 2; "2".equals(Integer.valueOf(2)) is false and would never match.
         */
        public String getStatus() {
            return status;
        }

        public String getOrgName() {
            return orgName;
        }

        /**
         * Date getters return the stored Date object, so calling setTime on the result changes
         * this record, including its hash code.
         */
        public Date getDeliveStartTime() {
            return deliveStartTime;
        }

        public Date getShipTime() {
            return shipTime;
        }

        public Date getExpectedArrivalTime() {
            return expectedArrivalTime;
        }

        public Date getActualArrivalTime() {
            return actualArrivalTime;
        }

        /**
         * cargoDamageNum may be null when not reported; unboxing it for arithmetic then throws
         * NullPointerException, so null must be handled apart from zero.
         */
        public Integer getCargoDamageNum() {
            return cargoDamageNum;
        }

        public String getRemark() {
            return remark;
        }

        public Date getOperTime() {
            return operTime;
        }

        public String getOperAddr() {
            return operAddr;
        }

        public String getOperPerson() {
            return operPerson;
        }

        public String getOperInfo() {
            return operInfo;
        }

        /**
         * The whole comma-joined value comes back as one string; splitting it on commas gives one
         * entry per picture, so "a.jpg,b.jpg" gives two.
         */
        public String getPictureUrl() {
            return pictureUrl;
        }

        public Long getOrganizationId() {
            return organizationId;
        }

        public String getOrganizationName() {
            return organizationName;
        }

        /**
         * Changing any field changes hashCode because Lombok hashes every field, so an instance
         * already held in a HashSet or used as a HashMap key may no longer be found after a setter
         * call.
         */
        public void setId(Long id) {
            this.id = id;
        }

        public void setCarrierId(String carrierId) {
            this.carrierId = carrierId;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setCspNo(String cspNo) {
            this.cspNo = cspNo;
        }

        public void setPcpNo(String pcpNo) {
            this.pcpNo = pcpNo;
        }

        public void setEasNo(String easNo) {
            this.easNo = easNo;
        }

        public void setCarrierCode(String carrierCode) {
            this.carrierCode = carrierCode;
        }

        public void setCarrierName(String carrierName) {
            this.carrierName = carrierName;
        }

        public void setCarrierNo(String carrierNo) {
            this.carrierNo = carrierNo;
        }

        public void setCarrierType(String carrierType) {
            this.carrierType = carrierType;
        }

        public void setConsignmentNo(String consignmentNo) {
            this.consignmentNo = consignmentNo;
        }

        public void setOcsConsignmentNo(String ocsConsignmentNo) {
            this.ocsConsignmentNo = ocsConsignmentNo;
        }

        public void setSecondaryConsignmentNo(String secondaryConsignmentNo) {
            this.secondaryConsignmentNo = secondaryConsignmentNo;
        }

        /**
         * Stores the status code exactly as given; nothing limits it to the documented values.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setDeliveStartTime(Date deliveStartTime) {
            this.deliveStartTime = deliveStartTime;
        }

        public void setShipTime(Date shipTime) {
            this.shipTime = shipTime;
        }

        public void setExpectedArrivalTime(Date expectedArrivalTime) {
            this.expectedArrivalTime = expectedArrivalTime;
        }

        /**
         * No ordering among the time fields is enforced, so an actual arrival earlier than the
         * ship time is stored as given.
         */
        public void setActualArrivalTime(Date actualArrivalTime) {
            this.actualArrivalTime = actualArrivalTime;
        }

        public void setCargoDamageNum(Integer cargoDamageNum) {
            this.cargoDamageNum = cargoDamageNum;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setOperTime(Date operTime) {
            this.operTime = operTime;
        }

        public void setOperAddr(String operAddr) {
            this.operAddr = operAddr;
        }

        public void setOperPerson(String operPerson) {
            this.operPerson = operPerson;
        }

        public void setOperInfo(String operInfo) {
            this.operInfo = operInfo;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        /**
         * organizationId and organizationName are set independently; setting one neither looks up
         * nor clears the other.
         */
        public void setOrganizationId(Long organizationId) {
            this.organizationId = organizationId;
        }

        public void setOrganizationName(String organizationName) {
            this.organizationName = organizationName;
        }
    }


}
