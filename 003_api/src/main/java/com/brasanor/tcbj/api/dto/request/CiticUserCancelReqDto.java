/*
 * Carries the two fields of a user cancellation request, the user number and the user name; both
 * are @NotBlank, so validation fails with "userId required" or "userNm required" when either is
 * null, empty or only whitespace.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

@ApiModel(value="CiticUserCancelReqDto", description="e管家用户注销入参对象")
public class CiticUserCancelReqDto extends RequestDto {

	@ApiModelProperty(name = "userId", value = "用户编号")
	@NotBlank(message = "userId required")
    private String userId;

	@ApiModelProperty(name = "userNm", value = "用户名称")
	@NotBlank(message = "userNm required")
    private String userNm;
	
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
	
}
