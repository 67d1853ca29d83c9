/*
 * Holds one flat row of a sales-region view. Each row carries a channel, a district and a region,
 * each with its own id, name, status and end date, plus a source-system tag and a last-modified
 * stamp. Every field is a String that callers fill through a setter and read through a getter.
 * Nothing here parses, validates or links the levels, so a date or status leaves in the same text
 * form the sender used. Null is accepted for every field and stored as is.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.mp;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Instances also carry whatever RequestDto defines. The Swagger annotations only describe the
 * model for API documentation and do not change any stored value.
 */
@ApiModel(value = "ChannelRegionViewReqDto",description = "大小B融合，销售区域视图Eo对象")
public class ChannelRegionViewReqDto  extends RequestDto {
    @ApiModelProperty(name = "dChannelId", value = "渠道id")
    private String dChannelId;
    @ApiModelProperty(name = "dChannelName", value = "渠道名称")
    private String dChannelName;
    /**
     * The annotation texts chain the levels by parent ids: a channel's parent is the tenant, a
     * district's parent is a channel id and a region's parent is a district id. The class does not
     * check that these ids match.
     */
    @ApiModelProperty(name = "dChannelParentid", value = "渠道上级，即租户")
    private String dChannelParentid;
    @ApiModelProperty(name = "dChannelStatus", value = "渠道状态")
    private String dChannelStatus;
    @ApiModelProperty(name = "dChannelEndDate", value = "渠道结束日期")
    private String dChannelEndDate;
    @ApiModelProperty(name = "dDistrictId", value = "大区id")
    private String dDistrictId;
    @ApiModelProperty(name = "dDistrictCode", value = "大区编码")
    private String dDistrictCode;
    @ApiModelProperty(name = "dDistrictName", value = "大区名称")
    private String dDistrictName;
    @ApiModelProperty(name = "dDistrictParentid", value = "大区上级，即渠道id")
    private String dDistrictParentid;
    @ApiModelProperty(name = "dDistrictEndDate", value = "大区状态")
    private String dDistrictEndDate;
    @ApiModelProperty(name = "dDistrictStatus", value = "大区结束日期")
    private String dDistrictStatus;
    @ApiModelProperty(name = "dRegionId", value = "区域id")
    private String dRegionId;
    @ApiModelProperty(name = "dRegionCode", value = "区域编码")
    private String dRegionCode;
    @ApiModelProperty(name = "dRegionName", value = "区域名称")
    private String dRegionName;
    /**
     * dRegionid differs from dRegionId only in the case of one letter. They are separate fields
     * with separate accessors, so mapping a column to the wrong one fills the other field and
     * raises no error.
     */
    @ApiModelProperty(name = "dRegionid", value = "区域上级，即大区id")
    private String dRegionid;
    @ApiModelProperty(name = "dRegionEndDate", value = "区域状态")
    private String dRegionEndDate;
    @ApiModelProperty(name = "dRegionStatus", value = "区域结束日期")
    private String dRegionStatus;
    @ApiModelProperty(name = "dourcesystem", value = "来源系统")
    private String dourcesystem;
    @ApiModelProperty(name = "modifytime", value = "最后修改日期")
    private String modifytime;

    /**
     * Each accessor capitalises the leading d, so under JavaBeans naming getDChannelId exposes a
     * property called DChannelId, not dChannelId. The lower-case form appears only in the
     * annotation's name attribute.
     */
    public void setDChannelId(String dChannelId){
        this.dChannelId = dChannelId;
    }

    public String getDChannelId(){
            return this.dChannelId;
    }

    public void setDChannelName(String dChannelName){
        this.dChannelName = dChannelName;
    }

    public String getDChannelName(){
            return this.dChannelName;
    }

    public void setDChannelParentid(String dChannelParentid){
        this.dChannelParentid = dChannelParentid;
    }

    public String getDChannelParentid(){
            return this.dChannelParentid;
    }

    public void setDChannelStatus(String dChannelStatus){
        this.dChannelStatus = dChannelStatus;
    }

    public String getDChannelStatus(){
            return this.dChannelStatus;
    }

    public void setDChannelEndDate(String dChannelEndDate){
        this.dChannelEndDate = dChannelEndDate;
    }

    public String getDChannelEndDate(){
            return this.dChannelEndDate;
    }

    public void setDDistrictId(String dDistrictId){
        this.dDistrictId = dDistrictId;
    }

    public String getDDistrictId(){
            return this.dDistrictId;
    }

    public void setDDistrictCode(String dDistrictCode){
        this.dDistrictCode = dDistrictCode;
    }

    public String getDDistrictCode(){
            return this.dDistrictCode;
    }

    public void setDDistrictName(String dDistrictName){
        this.dDistrictName = dDistrictName;
    }

    public String getDDistrictName(){
            return this.dDistrictName;
    }

    public void setDDistrictParentid(String dDistrictParentid){
        this.dDistrictParentid = dDistrictParentid;
    }

    public String getDDistrictParentid(){
            return this.dDistrictParentid;
    }

    public void setDDistrictEndDate(String dDistrictEndDate){
        this.dDistrictEndDate = dDistrictEndDate;
    }

    public String getDDistrictEndDate(){
            return this.dDistrictEndDate;
    }

    public void setDDistrictStatus(String dDistrictStatus){
        this.dDistrictStatus = dDistrictStatus;
    }

    public String getDDistrictStatus(){
            return this.dDistrictStatus;
    }

    public void setDRegionId(String dRegionId){
        this.dRegionId = dRegionId;
    }

    public String getDRegionId(){
            return this.dRegionId;
    }

    public void setDRegionCode(String dRegionCode){
        this.dRegionCode = dRegionCode;
    }

    public String getDRegionCode(){
            return this.dRegionCode;
    }

    public void setDRegionName(String dRegionName){
        this.dRegionName = dRegionName;
    }

    public String getDRegionName(){
            return this.dRegionName;
    }

    /**
     * This is the pair for the region's parent field, not the pair for the region's own id. When
     * wiring columns, check which of the two a value belongs to.
     */
    public void setDRegionid(String dRegionid){
        this.dRegionid = dRegionid;
    }

    public String getDRegionid(){
            return this.dRegionid;
    }

    public void setDRegionEndDate(String dRegionEndDate){
        this.dRegionEndDate = dRegionEndDate;
    }

    public String getDRegionEndDate(){
            return this.dRegionEndDate;
    }

    public void setDRegionStatus(String dRegionStatus){
        this.dRegionStatus = dRegionStatus;
    }

    public String getDRegionStatus(){
            return this.dRegionStatus;
    }

    /**
     * These accessors keep the field's spelling exactly, so mappings must use setDourcesystem and
     * getDourcesystem.
     */
    public void setDourcesystem(String dourcesystem){
        this.dourcesystem = dourcesystem;
    }

    public String getDourcesystem(){
            return this.dourcesystem;
    }

    /**
     * modifytime is plain text, so comparing or sorting two stamps depends on the sender's format
     * rather than on a date type.
     */
    public void setModifytime(String modifytime){
        this.modifytime = modifytime;
    }

    public String getModifytime(){
            return this.modifytime;
    }

}
