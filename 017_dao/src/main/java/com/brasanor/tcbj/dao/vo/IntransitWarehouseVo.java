/*
 * Holds an in-transit warehouse's code and name and a physical warehouse code as plain get/set
 * fields, with Swagger annotations supplying the labels shown in generated API docs.
 */
package com.brasanor.tcbj.dao.vo;

import com.brasanor.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "IntransitWarehouseVo", description = "在途仓库信息")
public class IntransitWarehouseVo extends BasePageDto {

	@ApiModelProperty(name = "intransitCode", value = "在途仓库编码")
	private String intransitCode;

	@ApiModelProperty(name = "intransitName", value = "在途仓库名称")
	private String intransitName;

	@ApiModelProperty(name = "physicsCode", value = "物理仓编码")
	private String physicsCode;

	public String getIntransitCode() {
		return intransitCode;
	}

	public String getIntransitName() {
		return intransitName;
	}

	public String getPhysicsCode() {
		return physicsCode;
	}

	public void setIntransitCode(String intransitCode) {
		this.intransitCode = intransitCode;
	}

	public void setIntransitName(String intransitName) {
		this.intransitName = intransitName;
	}

	public void setPhysicsCode(String physicsCode) {
		this.physicsCode = physicsCode;
	}
}
