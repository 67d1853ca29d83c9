/*
 * Excel row model for importing item authorization per customer with EasyPoi. Each field maps to
 * the column named in its Excel annotation, and the plain getters and setters let the library read
 * and fill each cell. The last field adds a column for recording why a row failed.
 */
package com.brasanor.tcbj.module.export.biz.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 商品授权导入DTO
 * </p>
 */
@ApiModel(value = "CustomerItemAuthImportDto", description = "商品授权导入DTO")
public class CustomerItemAuthImportDto  {

	@Excel(name = "*商品编码")
	private String itemCode;

	@Excel(name = "*客户编码")
	private String customerCode;

	/**
	 * This flag and the stock flag below stay as the raw cell text; nothing here turns them into
	 * booleans.
	 */
	@Excel(name = "*是否商品授权")
	private String isItemAuth;

	@Excel(name = "*是否开启库存")
	private String isEnableStock;

	/**
	 * Not read from the input columns above; it is filled through setErrorReason so the failure
	 * reason can be written back with the row.
	 */
	@Excel(name = "导入失败原因")
	private String errorReason;

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getCustomerCode() {
		return customerCode;
	}

	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}

	public String getIsItemAuth() {
		return isItemAuth;
	}

	public void setIsItemAuth(String isItemAuth) {
		this.isItemAuth = isItemAuth;
	}

	public String getIsEnableStock() {
		return isEnableStock;
	}

	public void setIsEnableStock(String isEnableStock) {
		this.isEnableStock = isEnableStock;
	}

	public String getErrorReason() {
		return errorReason;
	}

	public void setErrorReason(String errorReason) {
		this.errorReason = errorReason;
	}

}
