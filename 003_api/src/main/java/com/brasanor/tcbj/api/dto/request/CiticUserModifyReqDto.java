/*
 * Carries the data for changing a registered user's details, as a bean extending RequestDto. Only
 * userId, userNm and userRole are @NotBlank. The remaining fields have documented conditional
 * requirements that no annotation in this class checks, so they may arrive null.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

@ApiModel(value="CiticUserModifyReqDto", description="e管家用户信息修改入参对象")
public class CiticUserModifyReqDto extends RequestDto{
	
    @ApiModelProperty(name = "userId", value = "银行给用户分配的编号，银行保证唯一性")
    @NotBlank(message = "userId required")
    private String userId;

    @ApiModelProperty(name = "userNm", value = "申请的用户的姓名")
    @NotBlank(message = "userNm required")
    private String userNm;

    /**
     * The role is a code string, for example 008003 for the larger seller party and 008001 for the
     * smaller trading party; any non-blank text passes validation.
     */
    @ApiModelProperty(name = "userRole", value = "008001-交易用户，008002-垫资用户，008003-卖方用户，008004=押金用户,008005-充值用户，008006-营收账户。大B传008003，小B传008001")
    @NotBlank(message = "userRole required")
    private String userRole;

    /**
     * Documented as required for corporate users, with personal codes 01 and 22 to 36 and
     * corporate codes 02 to 07. When it is sent, userCardNo must also be filled, a pairing this
     * class does not enforce.
     */
    @ApiModelProperty(name = "userCardTp", value = "用户证件类型企业用户必填；\n" +
            "用户类型为个人：\n" +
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
            "用户类型为企业：\n"+
            "02-组织机构代码\n"+
            "03-统一社会信用代码\n"+
            "04-民办非企业登记证书\n"+
            "05-社会团体法人登记证书\n"+
            "06-事业单位法人登记证\n"+
            "07-营业执照号码")
    private String userCardTp;

    @ApiModelProperty(name = "userCardNo", value = "用户证件号码,若用户证件类型上送，则该字段必填")
    private String userCardNo;

    /**
     * Documented as required for personal users only, so it may be left null for corporate users.
     */
    @ApiModelProperty(name = "userPhone", value = "用户手机号/电话 申请注册的用户的手机号，个人用户必填")
    private String userPhone;

    @ApiModelProperty(name = "corpNm", value = "申请的企业用户法人姓名,个体工商户用户必填")
    private String corpNm;

    /**
     * Despite the name, the documented content is the legal representative's ID number, required
     * together with corpNm for individual businesses.
     */
    @ApiModelProperty(name = "corpIdType", value = "申请的企业用户法人身份证号,个体工商户用户必填")
    private String corpIdType;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserNm() {
		return userNm;
	}

	public void setUserNm(String userNm) {
		this.userNm = userNm;
	}

	public String getUserRole() {
		return userRole;
	}

	public void setUserRole(String userRole) {
		this.userRole = userRole;
	}

	public String getUserCardTp() {
		return userCardTp;
	}

	public void setUserCardTp(String userCardTp) {
		this.userCardTp = userCardTp;
	}

	public String getUserCardNo() {
		return userCardNo;
	}

	public void setUserCardNo(String userCardNo) {
		this.userCardNo = userCardNo;
	}

	public String getUserPhone() {
		return userPhone;
	}

	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}

	public String getCorpNm() {
		return corpNm;
	}

	public void setCorpNm(String corpNm) {
		this.corpNm = corpNm;
	}

	public String getCorpIdType() {
		return corpIdType;
	}

	public void setCorpIdType(String corpIdType) {
		this.corpIdType = corpIdType;
	}

}
