/*
 * Describes one protocol text record for API responses: its type, number, name, version, rich-text
 * body and the time it takes effect. Each field is a plain private value with a hand-written
 * getter and setter that store and return it unchanged, with no validation or copying. It extends
 * BaseRespDto, so whatever that base class declares comes along with these fields.
 */
package com.brasanor.tcbj.center.settlement.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 协议文本表DTO
 *
 */
@ApiModel(value = "ProtocolInfoRespDto", description = "协议文本表Eo对象")
public class ProtocolInfoRespDto extends BaseRespDto {

	@ApiModelProperty(name = "id", value = "")
	private Long id;

	/**
	 * Callers pick the protocol for a scenario by this type, and signing records refer back to it
	 * through their businessType.
	 */
	@ApiModelProperty(name = "protocolType", value = "协议类别（用于不同场景区分获取协议）")
	private String protocolType;

	@ApiModelProperty(name = "protocolNo", value = "协议编号")
	private String protocolNo;

	@ApiModelProperty(name = "protocolName", value = "协议名称")
	private String protocolName;

	@ApiModelProperty(name = "protocolVersion", value = "协议版本")
	private String protocolVersion;

	/**
	 * Holds the full rich-text body as one String, so the response grows with the length of the
	 * protocol text.
	 */
	@ApiModelProperty(name = "protocolText", value = "协议内容富文本")
	private String protocolText;

	@ApiModelProperty(name = "protocolEffectTime", value = "协议生效发布时间")
	private java.util.Date protocolEffectTime;

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return this.id;
	}

	public void setProtocolType(String protocolType) {
		this.protocolType = protocolType;
	}

	public String getProtocolType() {
		return this.protocolType;
	}

	public void setProtocolNo(String protocolNo) {
		this.protocolNo = protocolNo;
	}

	public String getProtocolNo() {
		return this.protocolNo;
	}

	public void setProtocolName(String protocolName) {
		this.protocolName = protocolName;
	}

	public String getProtocolName() {
		return this.protocolName;
	}

	public void setProtocolVersion(String protocolVersion) {
		this.protocolVersion = protocolVersion;
	}

	public String getProtocolVersion() {
		return this.protocolVersion;
	}

	public void setProtocolText(String protocolText) {
		this.protocolText = protocolText;
	}

	public String getProtocolText() {
		return this.protocolText;
	}

	/**
	 * Date is mutable and the setter keeps the caller's instance, so changing that Date later also
	 * changes this DTO's effect time.
	 */
	public void setProtocolEffectTime(java.util.Date protocolEffectTime) {
		this.protocolEffectTime = protocolEffectTime;
	}

	public java.util.Date getProtocolEffectTime() {
		return this.protocolEffectTime;
	}

}
