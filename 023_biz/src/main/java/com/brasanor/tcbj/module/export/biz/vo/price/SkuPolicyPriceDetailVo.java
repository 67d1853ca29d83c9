package com.brasanor.tcbj.module.export.biz.vo.price;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 商品区间详情导出视图
 */
@Data
public class SkuPolicyPriceDetailVo {

	/**
	 * 档位
	 */
	@Excel(name = "订货数量")
	private String skuLadder;

	/**
	 * 当前价格
	 */
	@Excel(name = "当前价格")
	private String curPrice;

	/**
	 * 是否超出价盘
	 */
	@Excel(name = "是否超出价盘")
	private String skuPolicyPriceOutRangeStr;

	/**
	 * 政策价
	 */
	@Excel(name = "政策价", numFormat = "#,##0.00")
	private BigDecimal skuPolicyPrice;


	/**
	 * 价格政策名称
	 */
	@Excel(name = "价格政策名称")
	private String name;

	/**
	 * 编码
	 */
	@Excel(name = "价格政策编号")
	private String policyCode;

	/**
	 * 生效时间
	 */
	@Excel(name = "生效时间",exportFormat = "yyyy-MM-dd HH:mm:ss")
	private Date effectiveTime;

	/**
	 * 失效时间
	 */
	@Excel(name = "失效时间", exportFormat = "yyyy-MM-dd HH:mm:ss")
	private Date invalidTime;

	/**
	 * 价格类型名称
	 */
	@Excel(name = "价格类型")
	private String priceTypeName;

	/**
	 * 适用客户
	 */
	@Excel(name = "适用客户")
	private String customerRangeDesc;

	/**
	 * 适用商品
	 */
	@Excel(name = "适用商品")
	private String itemRangeDesc;

	/**
	 * 创建时间
	 */
	@Excel(name = "创建时间", exportFormat = "yyyy-MM-dd HH:mm:ss")
	private Date createTime;

	/**
	 * 审批通过时间
	 */
	@Excel(name = "审批通过时间", exportFormat = "yyyy-MM-dd HH:mm:ss")
	private Date auditPassTime;

	/**
	 * 适用店铺信息
	 */
	@Excel(name = "适用店铺")
	private String shopName;

}
