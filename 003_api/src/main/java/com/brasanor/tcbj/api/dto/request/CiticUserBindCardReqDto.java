/*
 * Carries the parameters of one bind or unbind card request for a user, as a bean that extends
 * RequestDto and is filled through its setters. Six fields carry @NotBlank, so when the object is
 * validated a null, empty or whitespace-only userId, opType, acctNm, pan, userIdType or bankCardNo
 * is rejected with the message named in its annotation. The other fields are conditionally
 * required according to their API descriptions, but no annotation in this class checks those
 * conditions, so they may arrive null.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

/**
 * e管家用户绑卡入参对象
 */
@ApiModel(value="CiticUserBindCardReqDto", description="e管家用户绑卡/解绑入参对象")
public class CiticUserBindCardReqDto extends RequestDto{

	@ApiModelProperty(name = "userId", value = "银行给用户分配的编号，银行保证唯一性")
	@NotBlank(message = "userId required")
	private String userId;

	/**
	 * opType is a plain string, so "1" for bind and "2" for unbind are only documented values; any
	 * other non-blank text also passes validation.
	 */
	@ApiModelProperty(name = "opType", value = "操作 1-绑定 2-解绑")
	@NotBlank(message = "opType required")
	private String opType;

	/**
	 * Carries no constraint, so it may be null. Its documented content is the opening bank's
	 * branch number, which is required for corporate users always and for personal users only when
	 * the union-pay withdrawal switch is off.
	 */
	@ApiModelProperty(name = "panNum", value = "个人用户跨行提现通道为银联代付”开关打开时，个人用户绑卡时 “开户银行联行号”非必输，对公用户绑卡时“开户银行联行号”仍为必输项。“个人用户跨行提现通道为银联代付”开关关闭时，与现有规则保持一致：个人用户和对公用户绑卡时 “开户银行联行号”均为必输项。详见该接口注意事项。")
	private String panNum;

	@ApiModelProperty(name = "acctNm", value = "账户名称")
	@NotBlank(message = "acctNm required")
	private String acctNm;

	@ApiModelProperty(name = "pan", value = "绑定银行卡的卡号")
	@NotBlank(message = "pan required")
	private String pan;

	/**
	 * The valid codes depend on the card kind: 01 and 22 to 36 for personal cards, 02 to 07 for
	 * corporate ones. Nothing in this class checks the code against acctType.
	 */
	@ApiModelProperty(name = "userIdType", value = "绑定个人卡：\n" +
			"01-个人身份证\n" +
			"22-户口簿\n" +
			"23-外国护照\n" +
			"25-军人军官证\n" +
			"26-军人士兵证\n" +
			"27-武警军官证\n" +
			"28-港澳居民往来内地通行证（香港）\n" +
			"29-台湾居民往来大陆通行证\n" +
			"30-临时居民身份证\n" +
			"31-外国人永久居留证\n" +
			"32-中国护照\n" +
			"33-武警士兵证\n" +
			"34-港澳居民往来内地通行证（澳门）\n" +
			"35-边民出入境通行证\n" +
			"36-台湾居民旅行证\n" +
			"\n" +
			"绑定企业卡：\n" +
			"02-组织机构代码\n"+
			"03-统一社会信用代码\n"+
			"04-民办非企业登记证书\n"+
			"05-社会团体法人登记证书\n"+
			"06-事业单位法人登记证\n"+
			"07-营业执照号码")
	@NotBlank(message = "userIdType required")
	private String userIdType;

	/**
	 * Despite its name, the documented content is the user's ID document number matching
	 * userIdType; the card number itself goes in pan.
	 */
	@ApiModelProperty(name = "bankCardNo", value = "用户证件号码")
	@NotBlank(message = "bankCardNo required")
	private String bankCardNo;

	/**
	 * Optional here, although its description makes it required for individual businesses outside
	 * the bind whitelist and for passbook types 5 and 6.
	 */
	@ApiModelProperty(name = "acctType", value = "账户类型,个体工商户在非绑卡白名单时必输；\n" +
			"1-中信个人账户 \n" +
			"2-中信企业账户 \n" +
			"3-他行个人账户 \n" +
			"4-他行企业账户\n" +
			"\n" +
			"个人用户绑定存折时，账户类型需上送以下账户类型，且必填。\n" +
			"账户类型为存折时，证件类型只支持身份证。\n" +
			"如不上送正确存折类型，可能会导致绑卡或提现失败。\n" +
			"存折提现只能通过智能提现接口，提现通道只支持人行二代。\n" +
			"5-中信个人存折（必填）\n" +
			"6-他行个人存折（必填）")
	private String acctType;

	/**
	 * bankPhone, authProtocolVersion and authProtocolNo are documented as required when binding a
	 * personal account, yet they stay optional here, so an unbind request may leave them null.
	 */
	@ApiModelProperty(name = "bankPhone", value = "银行预留手机号,绑定且用户类型为个人时必填，解绑时非必填")
	private String bankPhone;

	@ApiModelProperty(name = "authProtocolVersion", value = "与个人用户签约的电子协议版本号，通过该版本号能够确定协议的具体内容该字段在绑定个人账户时必填。")
	private String authProtocolVersion;

	@ApiModelProperty(name = "authProtocolNo", value = "与个人用户签约的授权交易流水号，通过该流水号应能确定电子协议版本号、签约人、签约时间该字段在绑定个人账户时必填。")
	private String authProtocolNo;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getOpType() {
		return opType;
	}

	public void setOpType(String opType) {
		this.opType = opType;
	}

	public String getPanNum() {
		return panNum;
	}

	public void setPanNum(String panNum) {
		this.panNum = panNum;
	}

	public String getAcctNm() {
		return acctNm;
	}

	public void setAcctNm(String acctNm) {
		this.acctNm = acctNm;
	}

	public String getPan() {
		return pan;
	}

	public void setPan(String pan) {
		this.pan = pan;
	}

	public String getUserIdType() {
		return userIdType;
	}

	public void setUserIdType(String userIdType) {
		this.userIdType = userIdType;
	}

	public String getBankCardNo() {
		return bankCardNo;
	}

	public void setBankCardNo(String bankCardNo) {
		this.bankCardNo = bankCardNo;
	}

	public String getAcctType() {
		return acctType;
	}

	public void setAcctType(String acctType) {
		this.acctType = acctType;
	}

	public String getBankPhone() {
		return bankPhone;
	}

	public void setBankPhone(String bankPhone) {
		this.bankPhone = bankPhone;
	}

	public String getAuthProtocolVersion() {
		return authProtocolVersion;
	}

	public void setAuthProtocolVersion(String authProtocolVersion) {
		this.authProtocolVersion = authProtocolVersion;
	}

	public String getAuthProtocolNo() {
		return authProtocolNo;
	}

	public void setAuthProtocolNo(String authProtocolNo) {
		this.authProtocolNo = authProtocolNo;
	}
}
