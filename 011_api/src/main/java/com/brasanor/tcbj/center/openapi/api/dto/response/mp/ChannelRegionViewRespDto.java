/*
 * Holds one row of a sales-region view that flattens a three-level hierarchy of channel, district
 * and region into plain String fields, plus a source-system value and a last-modified value. Each
 * level has its own id, code or name, parent id, status and end date. The parent ids link the
 * levels only by value: no code here checks or follows them. Every setter stores its argument
 * unchanged, nulls included, and every getter returns it, so building a consistent row is up to
 * the caller; dates and statuses are never parsed.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response.mp;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Extends BaseRespDto, so whatever that base declares travels with these fields. The Swagger
 * annotations only describe the model for generated API docs and do not change how the object
 * behaves.
 */
@ApiModel(value = "ChannelRegionViewRespDto", description = "大小B融合，销售区域视图Eo对象")
public class ChannelRegionViewRespDto extends BaseRespDto {

    /**
     * 渠道id
     */
    @ApiModelProperty(name = "dChannelId", value = "渠道id")
    private String dChannelId;

    /**
     * 渠道名称
     */
    @ApiModelProperty(name = "dChannelName", value = "渠道名称")
    private String dChannelName;

    /**
     * 渠道上级，即租户
     */
    @ApiModelProperty(name = "dChannelParentid", value = "渠道上级，即租户")
    private String dChannelParentid;

    /**
     * 渠道状态
     */
    @ApiModelProperty(name = "dChannelStatus", value = "渠道状态")
    private String dChannelStatus;

    /**
     * 渠道结束日期
     */
    @ApiModelProperty(name = "dChannelEndDate", value = "渠道结束日期")
    private String dChannelEndDate;

    /**
     * 大区id
     */
    @ApiModelProperty(name = "dDistrictId", value = "大区id")
    private String dDistrictId;

    /**
     * 大区编码
     */
    @ApiModelProperty(name = "dDistrictCode", value = "大区编码")
    private String dDistrictCode;

    /**
     * 大区名称
     */
    @ApiModelProperty(name = "dDistrictName", value = "大区名称")
    private String dDistrictName;

    /**
     * 大区上级，即渠道id
     */
    @ApiModelProperty(name = "dDistrictParentid", value = "大区上级，即渠道id")
    private String dDistrictParentid;

    /**
     * 大区结束日期
     */
    @ApiModelProperty(name = "dDistrictEndDate", value = "大区状态")
    private String dDistrictEndDate;

    /**
     * 大区状态
     */
    @ApiModelProperty(name = "dDistrictStatus", value = "大区结束日期")
    private String dDistrictStatus;

    /**
     * 区域id
     */
    @ApiModelProperty(name = "dRegionId", value = "区域id")
    private String dRegionId;

    /**
     * 区域编码
     */
    @ApiModelProperty(name = "dRegionCode", value = "区域编码")
    private String dRegionCode;

    /**
     * 区域名称
     */
    @ApiModelProperty(name = "dRegionName", value = "区域名称")
    private String dRegionName;

    /**
     * 区域上级，即大区id
     */
    @ApiModelProperty(name = "dRegionid", value = "区域上级，即大区id")
    private String dRegionid;

    /**
     * 区域结束日期
     */
    @ApiModelProperty(name = "dRegionEndDate", value = "区域状态")
    private String dRegionEndDate;

    /**
     * 区域状态
     */
    @ApiModelProperty(name = "dRegionStatus", value = "区域结束日期")
    private String dRegionStatus;

    /**
     * 来源系统
     */
    @ApiModelProperty(name = "dourcesystem", value = "来源系统")
    private String dourcesystem;

    /**
     * 最后修改日期
     */
    @ApiModelProperty(name = "modifytime", value = "最后修改日期")
    private String modifytime;

    /**
     * Each accessor puts an upper-case D straight after get or set. Under the JavaBeans naming
     * rule the property is therefore DChannelId, not the field name dChannelId, and any tool that
     * matches by bean property name sees that upper-case form.
     */
    public void setDChannelId(String dChannelId){
        this.dChannelId = dChannelId;
    }

    public String getDChannelId(){
        return dChannelId;
    }

    public void setDChannelName(String dChannelName){
        this.dChannelName = dChannelName;
    }

    public String getDChannelName(){
        return dChannelName;
    }

    public void setDChannelParentid(String dChannelParentid){
        this.dChannelParentid = dChannelParentid;
    }

    public String getDChannelParentid(){
        return dChannelParentid;
    }

    public void setDChannelStatus(String dChannelStatus){
        this.dChannelStatus = dChannelStatus;
    }

    public String getDChannelStatus(){
        return dChannelStatus;
    }

    /**
     * The end date is kept as a raw string with no enforced format, so a caller that compares or
     * sorts end dates has to parse them first.
     */
    public void setDChannelEndDate(String dChannelEndDate){
        this.dChannelEndDate = dChannelEndDate;
    }

    public String getDChannelEndDate(){
        return dChannelEndDate;
    }

    public void setDDistrictId(String dDistrictId){
        this.dDistrictId = dDistrictId;
    }

    public String getDDistrictId(){
        return dDistrictId;
    }

    public void setDDistrictCode(String dDistrictCode){
        this.dDistrictCode = dDistrictCode;
    }

    public String getDDistrictCode(){
        return dDistrictCode;
    }

    public void setDDistrictName(String dDistrictName){
        this.dDistrictName = dDistrictName;
    }

    public String getDDistrictName(){
        return dDistrictName;
    }

    /**
     * The field comment says this holds the parent channel id. The value is stored as given and is
     * never checked against any dChannelId.
     */
    public void setDDistrictParentid(String dDistrictParentid){
        this.dDistrictParentid = dDistrictParentid;
    }

    public String getDDistrictParentid(){
        return dDistrictParentid;
    }

    public void setDDistrictEndDate(String dDistrictEndDate){
        this.dDistrictEndDate = dDistrictEndDate;
    }

    public String getDDistrictEndDate(){
        return dDistrictEndDate;
    }

    public void setDDistrictStatus(String dDistrictStatus){
        this.dDistrictStatus = dDistrictStatus;
    }

    public String getDDistrictStatus(){
        return dDistrictStatus;
    }

    /**
     * setDRegionId and setDRegionid below differ only in the case of one letter, yet they write
     * two separate fields. One is the region's own id; the other, per its field comment, is the
     * parent district id. Calling the wrong one silently fills the other field.
     */
    public void setDRegionId(String dRegionId){
        this.dRegionId = dRegionId;
    }

    public String getDRegionId(){
        return dRegionId;
    }

    public void setDRegionCode(String dRegionCode){
        this.dRegionCode = dRegionCode;
    }

    public String getDRegionCode(){
        return dRegionCode;
    }

    public void setDRegionName(String dRegionName){
        this.dRegionName = dRegionName;
    }

    public String getDRegionName(){
        return dRegionName;
    }

    public void setDRegionid(String dRegionid){
        this.dRegionid = dRegionid;
    }

    public String getDRegionid(){
        return dRegionid;
    }

    public void setDRegionEndDate(String dRegionEndDate){
        this.dRegionEndDate = dRegionEndDate;
    }

    public String getDRegionEndDate(){
        return dRegionEndDate;
    }

    public void setDRegionStatus(String dRegionStatus){
        this.dRegionStatus = dRegionStatus;
    }

    public String getDRegionStatus(){
        return dRegionStatus;
    }

    /**
     * The accessors keep the field's spelling, so callers must use setDourcesystem and
     * getDourcesystem; the value is stored without any mapping.
     */
    public void setDourcesystem(String dourcesystem){
        this.dourcesystem = dourcesystem;
    }

    public String getDourcesystem(){
        return dourcesystem;
    }

    /**
     * Unlike the other accessors here, the letter after set is a lower-case m. The bean property
     * is therefore modifytime, which matches the field name, and the timestamp stays a string.
     */
    public void setModifytime(String modifytime){
        this.modifytime = modifytime;
    }

    public String getModifytime(){
        return modifytime;
    }
}
