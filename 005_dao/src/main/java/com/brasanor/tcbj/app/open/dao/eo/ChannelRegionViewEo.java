/*
 * Holds one row of mp_channel_region_view as plain text: a channel with its parent id, status and
 * end date, plus the district and region columns carried on the same row, a source-system code and
 * a modify time. Every field is a String bound to its column by @Column. Each field has a setter
 * and a getter that store or return it with no checks, conversion or defaulting, so null, empty or
 * oddly formatted values pass through unchanged.
 */
package com.brasanor.tcbj.app.open.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "mp_channel_region_view")
public class ChannelRegionViewEo extends BaseEo{
    /**
     * Channel and district each carry an id, a name, a parent id, a status and an end date. The
     * region group has an id, a code, a name, a second id column, a status and an end date. All of
     * them are kept as raw column text.
     */
    @Column(name="D_CHANNEL_ID")
	private String dChannelId;
    @Column(name="D_CHANNEL_NAME")
	private String dChannelName;
    @Column(name="D_CHANNEL_PARENTID")
	private String dChannelParentid;
    @Column(name="D_CHANNEL_STATUS")
	private String dChannelStatus;
    /**
     * The end date is held as text rather than as a date type. Nothing here parses it, so its
     * format is whatever the column yields.
     */
    @Column(name="D_CHANNEL_END_DATE")
	private String dChannelEndDate;
    @Column(name="D_DISTRICT_ID")
	private String dDistrictId;
    @Column(name="D_DISTRICT_CODE")
	private String dDistrictCode;
    @Column(name="D_DISTRICT_NAME")
	private String dDistrictName;
    @Column(name="D_DISTRICT_PARENTID")
	private String dDistrictParentid;
    @Column(name="D_DISTRICT_END_DATE")
	private String dDistrictEndDate;
    @Column(name="D_DISTRICT_STATUS")
	private String dDistrictStatus;
    @Column(name="D_REGION_ID")
	private String dRegionId;
    @Column(name="D_REGION_CODE")
	private String dRegionCode;
    @Column(name="D_REGION_NAME")
	private String dRegionName;
    /**
     * D_REGIONID is a separate column from D_REGION_ID above. Its field and accessors differ from
     * dRegionId only in the case of one letter (getDRegionid vs getDRegionId), so check which one
     * you mean when editing.
     */
    @Column(name="D_REGIONID")
	private String dRegionid;
    @Column(name="D_REGION_END_DATE")
	private String dRegionEndDate;
    @Column(name="D_REGION_STATUS")
	private String dRegionStatus;
    /**
     * The column name DOURCESYSTEM is bound exactly as written, and the field takes the same
     * spelling.
     */
    @Column(name="DOURCESYSTEM")
	private String dourcesystem;
    /**
     * The modify time is plain text too, with no parsing or timestamp type.
     */
    @Column(name="MODIFYTIME")
	private String modifytime;

	/**
	 * Each setter below stores its argument as given, and each getter returns the stored
	 * reference. Accessor names capitalize the leading d, so field dChannelId is reached through
	 * setDChannelId and getDChannelId.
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

	public void setDourcesystem(String dourcesystem){
		this.dourcesystem = dourcesystem;
	}

	public String getDourcesystem(){
		return this.dourcesystem;
	}

	public void setModifytime(String modifytime){
		this.modifytime = modifytime;
	}

	public String getModifytime(){
		return this.modifytime;
	}
}
