/*
 * String constants for the Qimen integration. They cover signing-method names, a charset name, the
 * codes and messages used in failure responses, and dotted operation names in object.action form,
 * such as "deliveryorder.create". Every member is a public static final String, so callers compare
 * against these values instead of repeating the literals.
 */
package com.brasanor.tcbj.center.openapi.common.qimen.constant;

public class AliConstants {

	/**
	 * Three signing-method identifiers. The two HMAC variants are distinct strings, so "hmac" and
	 * "hmac-sha256" never match each other in an equality check.
	 */
	public static final String SIGN_METHOD_MD5 = "md5";
	public static final String SIGN_METHOD_HMAC = "hmac";
	public static final String SIGN_METHOD_HMAC_SHA = "hmac-sha256";
	/**
	 * The charset is held as a name string rather than a Charset object, for APIs that take a
	 * charset name.
	 */
	public static final String CHARSET_UTF8 = "UTF-8";

	/** 签名失败 */
	public static final String RESPONSE_SUB_CODE_SIGN_FAIL = "sign-check-failure";
	/**
	 * Message text paired with the sign-check sub-code above, for when signature verification is
	 * rejected.
	 */
	public static final String RESPONSE_SUB_MSG_SIGN_FAIL = "Illegal request";
	/** 调用失败 */
	public static final String RESPONSE_CODE_INVOKE_ERROR = "invoke-error";

	/**
	 * Failure flag value; SUCCESS below is its counterpart.
	 */
	public static final String RESPONSE_FLAG_FAIL = "failure";
	public static final String SUCCESS = "success";

	/**
	 * Operation names in lower-case object.action form; a comparison against them is
	 * case-sensitive.
	 */
	public static final String STOCKOUT_CREATE = "stockout.create";
	public static final String STOCKOUT_CONFIRM = "stockout.confirm";
	public static final String ORDER_CANCEL = "order.cancel";// 订单取消单据（奇门)

	// 单品同步
	public static final String SINGLEITEM_SYNCHRONIZE = "singleitem.synchronize";
	// 退货单
	public static final String RETURN_ORDER_CREATE = "returnorder.create";

	// 退货确认
	public static final String RETURN_ORDER_CONFIRM = "returnorder.confirm";

	// 发货单创建
	public static final String DELIVERY_ORDER_CREATE = "deliveryorder.create";

	// 发货单确认
	public static final String DELIVERY_ORDER_CONFIRM = "deliveryorder.confirm";

	// 入库创建
	public static final String ENTRYORDER_CREATE = "entryorder.create";

	// 入库确认
	public static final String ENTRYORDER_CONFIRM = "entryorder.confirm";

	// 入库单查询
	public static final String ENTRYORDER_QUERY = "entryorder.query";

	// 出库单查询
	public static final String STOCKOUT_QUERY = "stockout.query";

	/**
	 * Single-character values: an asterisk, and the Y/N yes-no flags below.
	 */
	public static final String ASTERISK = "*";
	// 收货人信息查询
	public static final String RECEIVER_INFO = "receiverinfo.query";

	public static final String Y = "Y";
	public static final String N = "N";
	// 供应商同步
	public static final String SUPPLIER_SYNCHRONIZE = "supplier.synchronize";
}
