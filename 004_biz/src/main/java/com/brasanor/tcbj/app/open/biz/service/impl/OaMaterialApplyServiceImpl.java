/*
 * Receives OA material request forms of three types, checks them, splits them into other-storage
 * orders, and either creates those orders or approves the ones already created. addOaMaterialApply
 * runs a fixed chain: trim and validate fields, check each address against its province, reject a
 * form number that already has live orders, reconcile main rows with sub-items, optionally check
 * stock, split into orders, resolve region codes, number merge groups for oa_fxly, then create the
 * orders under a repeat filter. validateOaMaterialApply runs the same checks but creates nothing,
 * and auditOaMaterialApply finds a form's pending orders and sends one batch audit. The chain
 * edits the incoming request in place (trimmed fields, cost center and unit copied onto
 * sub-items), so later steps depend on earlier ones having run first.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.dto.BaseRespDto;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.request.CargoInventoryReqDto;
import com.brasanor.tcbj.api.dto.request.InventoryCheckItem;
import com.brasanor.tcbj.api.dto.request.InventoryCheckReqDto;
import com.brasanor.tcbj.api.dto.response.InventoryCheckRespDto;
import com.brasanor.tcbj.api.dto.response.LogicInventoryRespDto;
import com.brasanor.tcbj.api.query.IInventoryCheckApi;
import com.brasanor.tcbj.api.query.ILogicInventoryQueryApi;
import com.brasanor.tcbj.app.open.biz.service.IOaMaterialApplyService;
import com.brasanor.tcbj.app.open.biz.utils.AddressValidationUtil;
import com.brasanor.tcbj.app.open.biz.utils.AssertUtil;
import com.brasanor.tcbj.app.open.biz.utils.CodeGenerateUtil;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.MaterialApplyAddReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.MaterialApplyAddress;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.MaterialApplyAuditReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.MaterialApplyValidateRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.MaterialApplyItem;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.MaterialApplySummaryDto;
import com.brasanor.tcbj.center.openapi.api.enums.ExternalSystenEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerStatusQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsBusinessTypeApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsOtherStorageOrderApi;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsOtherStorageOrderComboReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsOtherStorageOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsOtherStorageOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsBusinessTypeRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsOtherStorageOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.OtherStorageAuditBatchReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsOtherStorageOrderStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.item.api.dto.response.PcpItemRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IPcpItemQueryApi;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvDetailRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryExtApi;
import com.yunxi.dg.base.center.basicdata.api.query.IPcpRegionQueryApi;
import com.yunxi.dg.base.center.basicdata.dto.request.PcpRegionReqDto;
import com.yunxi.dg.base.center.basicdata.dto.response.PcpRegionRespDto;
import com.yunxi.dg.base.center.report.api.inventory.IDgLogicWarehouseApi;
import com.yunxi.dg.base.center.report.dto.inventory.DgLogicWarehouseDto;
import com.yunxi.dg.base.center.report.dto.inventory.DgLogicWarehousePageReqDto;
import com.yunxi.dg.base.commons.utils.RepeatFilter;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Holds no mutable instance state besides the injected clients; each call builds its own lookup
 * maps, so separate requests share only the static status sets.
 */
@Service
public class OaMaterialApplyServiceImpl implements IOaMaterialApplyService {

    private static final Logger log = LoggerFactory.getLogger(OaMaterialApplyServiceImpl.class);

    @Resource
    private ICsBusinessTypeApi csBusinessTypeQueryApi;
    @Resource
    private IPcpItemQueryApi pcpItemQueryApi;
    @Resource
    private ICsOtherStorageOrderApi csOtherStorageOrderApi;
    @Resource
    private ILogicInventoryQueryApi logicInventoryQueryApi;
    @Resource
    private IInventoryCheckApi inventoryCheckApi;
    @Resource
    private IDgLogicWarehouseApi dgLogicWarehouseApi;
    @Resource
    private IOrganizationQueryExtApi organizationQueryExtApi;
    @Resource
    private IPcpRegionQueryApi pcpRegionQueryApi;
    @Resource
    private ICustomerQueryApi customerQueryApi;
    @Resource
    private ICustomerStatusQueryApi customerStatusQueryApi;
    @Resource
    private ICommonsMqService commonsMqService;
    @Resource
    private CodeGenerateUtil codeGenerateUtil;
    /**
     * Guards order creation per platform order number; see its use in addOaMaterialApply.
     */
    @Autowired
    RepeatFilter repeatFilter;

    // 可创建新单的状态
    private static final Set<String> NON_SHIPMENT_STATUSES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            CsOtherStorageOrderStatusEnum.OUT.CANCEL.getCode(),
            CsOtherStorageOrderStatusEnum.OUT.AUDIT_FAILED.getCode(),
            CsOtherStorageOrderStatusEnum.IN.AUDIT_FAILED.getCode()
    )));

    // 可进入审批的状态
    private static final Set<String> APPROVAL_ALLOWED_STATUSES = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList(
                    CsOtherStorageOrderStatusEnum.OUT.WAIT_COMMIT.getCode(),
                    CsOtherStorageOrderStatusEnum.OUT.WAIT_LEVEL_ONE_AUDIT.getCode(),
                    CsOtherStorageOrderStatusEnum.OUT.WAIT_LEVEL_TWO_AUDIT.getCode(),
                    CsOtherStorageOrderStatusEnum.OUT.CANCEL.getCode(),
                    CsOtherStorageOrderStatusEnum.OUT.AUDIT_FAILED.getCode(),
                    CsOtherStorageOrderStatusEnum.IN.WAIT_COMMIT.getCode(),
                    CsOtherStorageOrderStatusEnum.IN.WAIT_AUDIT.getCode(),
                    CsOtherStorageOrderStatusEnum.IN.AUDIT_FAILED.getCode()
            )));

    // 审批中的状态
    private static final Set<String> WAIT_AUDIT_STATUSES = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList(
                    CsOtherStorageOrderStatusEnum.OUT.WAIT_COMMIT.getCode(),
                    CsOtherStorageOrderStatusEnum.OUT.WAIT_LEVEL_ONE_AUDIT.getCode(),
                    CsOtherStorageOrderStatusEnum.OUT.WAIT_LEVEL_TWO_AUDIT.getCode(),
                    CsOtherStorageOrderStatusEnum.IN.WAIT_COMMIT.getCode(),
                    CsOtherStorageOrderStatusEnum.IN.WAIT_AUDIT.getCode()
            )));

    /**
     * 新增OA物料申请单
     *
     * @param dto 物料申请单
     */
    @Override
    public void addOaMaterialApply(MaterialApplyAddReqDto dto) {
        // The whole request is logged before trimming, so the log shows values exactly as the OA
        // system sent them.
        log.info("新增OA物料申请单入参:{}", JSON.toJSONString(dto));
        // 根据oa类型区分
        switch (dto.getOaType()) {
            // Only these three form types are handled; any other value reaches the default branch
            // and is rejected. A null oaType makes the String switch throw NullPointerException
            // before any case is tried.
            case "oa_wlbf":
            case "oa_fxly":
            case "oa_fxth":
                //校验数据并去除空格
                validateAndNormalizeMaterialData(dto);
                // 验证地址一致性和偏远地区
                validateAddressConsistency(dto);
                // 校验不能重复提交
                checkExistOrder(dto.getPlatformOrderNo(), 0);
                // Reconciliation also copies cost center and unit from each matching main row onto
                // its sub-items; checkInventory and splitOrder read the sub-items in this case, so
                // this step must run before them.
                if (dto.getHasSubItem()) {
                    // 校验明细和子项是否一致
                    log.info("compareItemAndSubItem ：{}", dto.getPlatformOrderNo());
                    compareItemAndSubItem(dto);
                }
                //校验物料库存
                if (dto.getPreemptInventory() && !"oa_fxth".equals(dto.getOaType())) {
                    // Return forms (oa_fxth) become inbound orders, so they never get a stock
                    // check even when preemptInventory is set.
                    log.info("checkInventory ：{}", dto.getPlatformOrderNo());
                    checkInventory(dto);
                }
                // 拆单
                List<CsOtherStorageOrderComboReqDto> comboOrderList = splitOrder(dto);

                // splitOrder fills no address fields for oa_fxth, so there is nothing to resolve
                // for return forms.
                if (!"oa_fxth".equals(dto.getOaType())) {
                    // 通过地址名称查询code并填充
                    log.info("checkAndFillAddress ：{}", dto.getPlatformOrderNo());
                    checkAndFillAddress(comboOrderList);
                }
                // Only oa_fxly orders get merge numbers; they must be set before creation because
                // they travel inside the order headers passed to batchAddCsOtherStorageOrder.
                if ("oa_fxly".equals(dto.getOaType())) {
                    // 构建合并单
                    log.info("buildMergeOrder ：{}", dto.getPlatformOrderNo());
                    buildMergeOrder(comboOrderList);
                }
                //  创建单据
                //2.添加防重校验
                String key = "AUDIT_OTHER_STORAGE:" + dto.getPlatformOrderNo();

                // Creation runs through repeatFilter under a key built from the trimmed platform
                // order number, with a message saying this order is already being submitted.
                // checkExistOrder above sees only orders already stored, so on its own it cannot
                // tell two overlapping calls for the same form apart.
                repeatFilter.checkRepeat(
                        key,
                        () -> batchAddCsOtherStorageOrder(comboOrderList),
                        true,
                        "操作频繁，物料申请单 [" + dto.getPlatformOrderNo() + "] 正在提交"
                );
                log.info("addOaMaterialApply end ：{}", dto.getPlatformOrderNo());


                break;
            default:
                throw new BizException("-1", "OA表单类型有误");
        }
    }

    /**
     * Runs the checks of addOaMaterialApply up to the split and the address lookup, and creates
     * nothing. The first failing check ends the run, so errorMessages holds at most one message.
     */
    @Override
    public MaterialApplyValidateRespDto validateOaMaterialApply(MaterialApplyAddReqDto dto) {
        log.info("校验OA物料申请单入参:{}", JSON.toJSONString(dto));
        MaterialApplyValidateRespDto resp = new MaterialApplyValidateRespDto();
        // Catching Exception turns every failure into passed=false, including remote-call errors
        // and NullPointerExceptions; in those cases getMessage can be null, so the single error
        // message may be null.
        try {
            switch (dto.getOaType()) {
                case "oa_wlbf":
                case "oa_fxly":
                case "oa_fxth":
                    validateAndNormalizeMaterialData(dto);
                    validateAddressConsistency(dto);
                    checkExistOrder(dto.getPlatformOrderNo(), 0);
                    if (dto.getHasSubItem()) {
                        compareItemAndSubItem(dto);
                    }
                    if (dto.getPreemptInventory() && !"oa_fxth".equals(dto.getOaType())) {
                        checkInventory(dto);
                    }
                    // splitOrder runs here for its own checks: company, business type, enabled
                    // warehouse, customer, sku codes and required address fields. Merge numbering
                    // and creation are left out, so nothing is written.
                    List<CsOtherStorageOrderComboReqDto> comboOrderList = splitOrder(dto);
                    if (!"oa_fxth".equals(dto.getOaType())) {
                        checkAndFillAddress(comboOrderList);
                    }
                    resp.setPassed(true);
                    break;
                default:
                    throw new BizException("-1", "OA表单类型有误");
            }
        } catch (Exception e) {
            log.info("校验OA物料申请单未通过:{}", e.getMessage());
            resp.setPassed(false);
            resp.setErrorMessages(Collections.singletonList(e.getMessage()));
        }
        return resp;
    }

    /**
     * Approves or rejects every order of one OA form that is still waiting for approval, in one
     * batch call carrying the OA audit result.
     */
    @Override
    public void auditOaMaterialApply(MaterialApplyAuditReqDto dto) {
        log.info("审核OA物料申请单入参:{}", JSON.toJSONString(dto));
        // 根据oa类型区分
        switch (dto.getOaType()) {
            case "oa_wlbf":
            case "oa_fxly":
            case "oa_fxth":
                // 根据平台单号和业务类型查询对应的单据
                List<CsOtherStorageOrderRespDto> orderList = checkExistOrder(dto.getPlatformOrderNo().trim(), 1);
                // checkExistOrder with type 1 has already thrown if the form has no orders, if any
                // order is past the approval stages, or if none is still waiting.
                if (CollectionUtils.isNotEmpty(orderList)) {
                    // 构建审核信息
                    List<Long> auditIds = orderList.stream().map(BaseRespDto::getId).collect(Collectors.toList());
                    OtherStorageAuditBatchReqDto auditReq = new OtherStorageAuditBatchReqDto();
                    auditReq.setAuditIds(auditIds);
                    auditReq.setAuditResult(dto.getAuditResult());
                    auditReq.setIsOaAudit("Y");

                    // 批量审核单据
                    RestResponseHelper.extractData(csOtherStorageOrderApi.batchAuditCsOtherStorageOrderByOa(auditReq));
                } else {
                    log.info("OA单号{}不存在待审订单", dto.getPlatformOrderNo());
                }
                break;
            default:
                throw new BizException("-1", "OA表单类型有误");
        }
    }

    /**
     * 校验数据并去除空格
     *
     * @param dto 物料申请单DTO
     */
    private void validateAndNormalizeMaterialData(MaterialApplyAddReqDto dto) {
        // 去除PlatformOrderNo的前后空格
        if (dto.getPlatformOrderNo() != null) {
            // Trimming happens before the duplicate check and the repeat key use the number, so "
            // A1 " and "A1" count as the same form.
            dto.setPlatformOrderNo(dto.getPlatformOrderNo().trim());
        }
        // Header address fields are trimmed here so later null checks and region lookups see clean
        // names.
        normalizeAddress(dto.getAddress());


        // 处理 itemList
        if (CollectionUtils.isNotEmpty(dto.getItemList())) {
            // Each row is trimmed before it is validated, so a whitespace-only code becomes an
            // empty string and fails the not-empty checks. Row numbers in messages start at 1,
            // e.g. the third main row is reported as "物料明细第3行：".
            for (int i = 0; i < dto.getItemList().size(); i++) {
                MaterialApplyItem item = dto.getItemList().get(i);
                normalizeItem(item);
                validateItem(item, "物料明细第" + (i + 1) + "行：", true);
            }
        }

        // 处理 subItemList
        if (CollectionUtils.isNotEmpty(dto.getSubItemList())) {
            for (int i = 0; i < dto.getSubItemList().size(); i++) {
                MaterialApplyItem item = dto.getSubItemList().get(i);
                normalizeItem(item);
                // Sub-items pass false, so they skip the reservation-number-or-cost-center rule;
                // matching main rows supply the cost center later in compareItemAndSubItem.
                validateItem(item, "物料子项第" + (i + 1) + "行：", false);
            }
        }
    }

    /**
     * Edits the item in place; quantity is not touched, and null fields stay null rather than
     * becoming empty.
     */
    private void normalizeItem(MaterialApplyItem item) {
        if (item == null) return;

        item.setSkuCode(trimOrNull(item.getSkuCode()));
        item.setBatch(trimOrNull(item.getBatch()));
        item.setWarehouseCode(trimOrNull(item.getWarehouseCode()));
        item.setReservationNo(trimOrNull(item.getReservationNo()));
        item.setCostCenterOrgUnit(trimOrNull(item.getCostCenterOrgUnit()));
        item.setCustomerCode(trimOrNull(item.getCustomerCode()));
        item.setCostOrgCode(trimOrNull(item.getCostOrgCode()));
        item.setUnit(trimOrNull(item.getUnit()));
        item.setOuterOrderNo(trimOrNull(item.getOuterOrderNo()));
        // The row's own address is trimmed too, since splitOrder may use it as the order address
        // when sub-items are present.
        normalizeAddress(item.getAddress());
    }

    /**
     * 校验主表地址与物料明细地址一致性
     */
    private void validateAddressConsistency(MaterialApplyAddReqDto dto) {
        // Each address is checked on its own, detail text against province name through
        // AddressValidationUtil; the header address and row addresses are not compared with one
        // another. The first failure throws.
        MaterialApplyAddress address = dto.getAddress();
        // 1. 校验主表 address
        if (address != null) {
            validateSingleAddress(address);
        }

        // 2. 校验 itemList 中每条明细的 address
        if (CollectionUtils.isNotEmpty(dto.getItemList())) {
            for (MaterialApplyItem item : dto.getItemList()) {
                if (item.getAddress() != null) {
                    validateSingleAddress(item.getAddress());
                }
            }
        }

        // 3. 校验 subItemList（如果有）
        if (CollectionUtils.isNotEmpty(dto.getSubItemList())) {
            for (MaterialApplyItem subItem : dto.getSubItemList()) {
                if (subItem.getAddress() != null) {
                    validateSingleAddress(subItem.getAddress());
                }
            }
        }

    }

    /**
     * 校验单个地址对象（详细地址 + 省份是否匹配）
     */
    private void validateSingleAddress(MaterialApplyAddress address) {
        // Runs after normalizeAddress, so both values are already trimmed.
        String detailAddress = address.getDetailAddress();
        String provinceName = address.getProvinceName();

        // 详细地址或省份为空时跳过校验
        if (detailAddress == null || provinceName == null) {
            // Skipped only when a value is null; an empty string, for example one left by trimming
            // whitespace, is still passed to the validator.
            return;
        }

        AddressValidationUtil.ValidationResult result = AddressValidationUtil.validate(detailAddress, provinceName);

        if (!result.isPassed()) {
            // The validator's own message becomes the error text, with code "1000".
            throw new BizException("1000", result.getErrorMessage());
        }

    }

    /**
     * 地址字段去空格
     */
    private void normalizeAddress(MaterialApplyAddress address) {
        // Only these six text fields are trimmed; province, city and area codes are left as sent.
        if (address == null) return;

        address.setPhone(trimOrNull(address.getPhone()));
        address.setConsignee(trimOrNull(address.getConsignee()));
        address.setProvinceName(trimOrNull(address.getProvinceName()));
        address.setCityName(trimOrNull(address.getCityName()));
        address.setAreaName(trimOrNull(address.getAreaName()));
        address.setDetailAddress(trimOrNull(address.getDetailAddress()));
    }

    /**
     * Keeps null apart from empty, so validateSingleAddress can still skip fields that were never
     * sent.
     */
    private String trimOrNull(String str) {
        return str == null ? null : str.trim();
    }

    /**
     * Checks run in order and the first failure throws with the row prefix, e.g. a quantity of 0
     * on the second main row gives "物料明细第2行：数量必须大于0". Batch is optional.
     */
    private void validateItem(MaterialApplyItem item, String fieldPrefix, Boolean mainItem) {
        AssertUtil.isTrue(ObjectUtil.isNotEmpty(item.getSkuCode()), "10000", fieldPrefix + "物料编号不能为空");

        AssertUtil.isTrue(ObjectUtil.isNotEmpty(item.getQuantity()), "10000", fieldPrefix + "数量不能为空");
        // The primitive comparison depends on the not-empty check above having already rejected a
        // null quantity.
        if (item.getQuantity() <= 0) {
            throw new BizException("10000", fieldPrefix + "数量必须大于0");
        }

        AssertUtil.isTrue(ObjectUtil.isNotEmpty(item.getWarehouseCode()), "10000", fieldPrefix + "库存地点不能为空");

        // Only main rows need a reservation number or a cost center; isAllEmpty is true only when
        // both are null or empty.
        if (mainItem) {
            AssertUtil.isTrue(
                    !ObjectUtil.isAllEmpty(item.getReservationNo(), item.getCostCenterOrgUnit()),
                    "10000", fieldPrefix + "预留单号与成本中心至少需填写一项");
        }
    }

    /**
     * 检查是否存在相同平台id的订单
     *
     * @params platformOrderNo
     * @params checkType 0：新增校验，其他：审核校验
     * @return 审核校验时返回待审订单，新增校验时返回null
     **/
    private List<CsOtherStorageOrderRespDto> checkExistOrder(String platformOrderNo, int checkType) {
        // Orders are matched by platform order number, stored as preOrderNo, and by OA as source;
        // after splitting, one form can own several orders.
        CsOtherStorageOrderReqDto queryDto = new CsOtherStorageOrderReqDto();
        queryDto.setPreOrderNo(platformOrderNo);
        queryDto.setOrderSrc(ExternalSystenEnum.OA.getCode());
        List<CsOtherStorageOrderRespDto> orderList = RestResponseHelper.extractData(csOtherStorageOrderApi.queryByParams(queryDto));

        // For a new submission, every existing order must be cancelled or have failed audit. With
        // no orders at all, allMatch on the empty list is true, so a fresh form passes and a form
        // whose orders are all dead may be resubmitted.
        switch (checkType) {
            case 0:
                validateOrderStatus(orderList, NON_SHIPMENT_STATUSES, "提交失败：已存在相同单号订单，无法重复提交");
                break;
            default:
                // For audit, at least one order must exist and all of them must still be in an
                // approval-stage status; then only the waiting ones are returned. E.g.
                // [WAIT_COMMIT, CANCEL] passes and yields the WAIT_COMMIT order, while [CANCEL,
                // AUDIT_FAILED] passes the status check but then fails as a repeated approval.
                AssertUtil.isTrue(CollectionUtils.isNotEmpty(orderList), "-1", "提交失败：未创建订单");
                validateOrderStatus(orderList, APPROVAL_ALLOWED_STATUSES, "提交失败：存在发货中或已发货订单，无法重复提交");
                List<CsOtherStorageOrderRespDto> pendingList = orderList.stream()
                        .filter(order -> WAIT_AUDIT_STATUSES.contains(order.getOrderStatus()))
                        .collect(Collectors.toList());
                AssertUtil.isTrue(CollectionUtils.isNotEmpty(pendingList), "-1", "提交失败：重复审批");
                return pendingList;
        }
        // Only new-submission checks reach here; their callers ignore the result.
        return null;
    }


    /**
     * 校验订单状态是否都在允许的状态集合中
     *
     * @params orderList
     * @params allowedStatuses
     * @params errorMessage
     * @return void
     **/
    private void validateOrderStatus(List<CsOtherStorageOrderRespDto> orderList,
                                     Set<String> allowedStatuses,
                                     String errorMessage) {
        // An order with a null status is not in any of the sets, so it fails the check.
        boolean allAllowed = orderList.stream()
                .allMatch(order -> allowedStatuses.contains(order.getOrderStatus()));
        AssertUtil.isTrue(allAllowed, "-1", errorMessage);
    }

    /**
     * 根据客户编码获取客户信息
     */
    private Map<String, CustomerRespDto> getCustomerMap(MaterialApplyAddReqDto applyDto) {
        // Stays empty when no code is collected; splitOrder then fails only for orders that
        // actually need a customer.
        Map<String, CustomerRespDto> customerMap = new HashMap<>();

        // Codes come from the header and the items being split (sub-items when present, otherwise
        // main items), trimmed-blank values are skipped, and each code is queried once.
        List<String> codeList = Stream.concat(
                        // 主订单客户编码
                        Optional.ofNullable(applyDto.getCustomerCode())
                                .filter(code -> code != null && !code.trim().isEmpty())
                                .map(Stream::of)
                                .orElse(Stream.empty()),

                        // 子订单客户编码（安全处理 null）
                        Optional.ofNullable(applyDto.getHasSubItem() ? applyDto.getSubItemList() : applyDto.getItemList())
                                .orElse(Collections.emptyList())
                                .stream()
                                .map(MaterialApplyItem::getCustomerCode)
                                .filter(code -> code != null && !code.trim().isEmpty())
                )
                .distinct()
                .collect(Collectors.toList());

        if (ObjectUtil.isNotEmpty(codeList)) {
            List<CustomerRespDto> customerList = RestResponseHelper.extractData(customerQueryApi.queryCustomerListByCodes(codeList));
            // If the service returns two records with one code, the first is kept.
            customerMap = customerList.stream().collect(Collectors.toMap(CustomerRespDto::getCode, customer -> customer, (existing, replacement) -> existing));
        }

        return customerMap;
    }

    /**
     * 匹配键：预留单号 + 物料编码
     */
    static class MatchKey {
        /**
         * Both fields may be null; Objects.equals and Objects.hash treat two nulls as equal, so
         * rows with no reservation number and the same sku share one key.
         */
        private String reservationNo;
        private String skuCode;

        public MatchKey(MaterialApplyItem item) {
            this.reservationNo = item.getReservationNo();
            this.skuCode = item.getSkuCode();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MatchKey)) return false;
            MatchKey key = (MatchKey) o;
            return Objects.equals(this.reservationNo, key.reservationNo) &&
                    Objects.equals(this.skuCode, key.skuCode);
        }

        @Override
        public int hashCode() {
            // Built from the same two fields as equals, so MatchKey can serve as a HashMap key and
            // a groupingBy key.
            return Objects.hash(reservationNo, skuCode);
        }
    }

/**
 * 校验物料明细与物料子项信息的一致性
 * 校验规则：
 * 1. 物料子项必须在物料明细中能找到对应项（预留单号+物料编码）
 * 2. 总数量必须一致（按预留单号+物料编码维度校验）
 *
 * @param dto 包含 itemList 和 subItemList 的请求对象
 * @throws BizException 当校验失败时抛出异常
 */
public static void compareItemAndSubItem(MaterialApplyAddReqDto dto) {
    // A missing list counts as empty; if both are empty every check passes.
    List<MaterialApplyItem> itemList = Optional.ofNullable(dto.getItemList()).orElse(Collections.emptyList());
    List<MaterialApplyItem> subItemList = Optional.ofNullable(dto.getSubItemList()).orElse(Collections.emptyList());

    // 记录所有错误信息
    List<String> errors = new ArrayList<>();

    // 构建明细项的 Map：key -> MaterialApplyItem
    Map<MatchKey, MaterialApplyItem> itemMap = new HashMap<>();
    for (MaterialApplyItem item : itemList) {
        MatchKey key = new MatchKey(item);
        // 若存在重复，后续数量校验会自然暴露问题
        itemMap.put(key, item); // 后者覆盖前者
    }

    // --- 第一步：逐条遍历 subItemList，检查是否在 itemList 中存在 ---
    for (MaterialApplyItem subItem : subItemList) {
        MatchKey key = new MatchKey(subItem);
        // Lookup uses the last main row stored for the key; the quantity check below still uses
        // the sums of all main rows.
        MaterialApplyItem mainItem = itemMap.get(key);
        if (mainItem != null) {
            // A matched sub-item takes the main row's cost center and unit, overwriting whatever
            // it was sent with; splitOrder later groups sub-items and fills order headers from
            // these copied values.
            subItem.setCostCenterOrgUnit(mainItem.getCostCenterOrgUnit());
            subItem.setUnit(mainItem.getUnit());
        } else {
            String errorMsg = String.format("预留单号 %s、物料编码 %s 的物料明细和物料子项信息不一致",
                    key.reservationNo, key.skuCode);
            errors.add(errorMsg);
        }
    }

    // 如果存在“子项在明细中找不到”，直接抛异常（避免进入数量校验）
    if (!errors.isEmpty()) {
        // All missing keys are reported together; List.toString wraps them as "[msg1, msg2]".
        throw new BizException("1000", errors.toString());
    }

    // --- 第二步：按 (reservationNo, skuCode) 分组求和，进行数量校验 ---
    Map<MatchKey, Integer> totalQtyByMain = itemList.stream()
            .collect(Collectors.groupingBy(
                    MatchKey::new,
                    Collectors.mapping(MaterialApplyItem::getQuantity, Collectors.reducing(0, Integer::sum))
            ));

    // Quantities are summed per key, e.g. main rows (R1, S1, 3) and (R1, S1, 2) total 5 and match
    // sub-items of 4 and 1.
    Map<MatchKey, Integer> totalQtyBySub = subItemList.stream()
            .collect(Collectors.groupingBy(
                    MatchKey::new,
                    Collectors.mapping(MaterialApplyItem::getQuantity, Collectors.reducing(0, Integer::sum))
            ));

    // 校验每个主项的数量是否与子项一致
    for (Map.Entry<MatchKey, Integer> entry : totalQtyByMain.entrySet()) {
        MatchKey key = entry.getKey();
        Integer mainQty = entry.getValue();
        // Only keys from the main rows are compared. Each sub-item key is already known to exist
        // among them, and quantities are positive, so a main key with no sub-items compares its
        // total against 0 and fails.
        Integer subQty = totalQtyBySub.getOrDefault(key, 0);
        if (mainQty.compareTo(subQty) != 0) {
            String errorMsg = String.format(
                    "预留单号 %s、物料编码 %s 的物料明细和物料子项数量不一致。明细数量：%s，子项数量：%s",
                    key.reservationNo, key.skuCode, mainQty, subQty);
            errors.add(errorMsg);
        }
    }

    // 最终抛出所有收集到的错误
    if (!errors.isEmpty()) {
        // Quantity mismatches use code "-1", while missing keys above use "1000".
        throw new BizException("-1", errors.toString());
    }
}

    /**
     * 校验库存
     *
     * @params dto
     * @return void
     **/
    private void checkInventory(MaterialApplyAddReqDto dto) {
        log.info("物料申请单校验库存：{}", JSON.toJSONString(dto));
        // Picks the same rows that splitOrder turns into order lines: sub-items when present,
        // otherwise main rows.
        List<MaterialApplyItem> itemList = dto.getHasSubItem() ? dto.getSubItemList() : dto.getItemList();

        // Rows are summed per warehouse, sku and batch; a null batch is a valid part of the key.
        // E.g. two rows W1/S1/no batch with 3 and 4 become one summary of 7.
        List<MaterialApplySummaryDto> itemSummaryList = itemList.stream()
                .collect(Collectors.groupingBy(
                        item -> Arrays.asList(item.getWarehouseCode(), item.getSkuCode(), item.getBatch()),
                        Collectors.summingInt(MaterialApplyItem::getQuantity)
                ))
                .entrySet().stream()
                .map(e -> {
                    List<String> key = e.getKey();
                    return new MaterialApplySummaryDto(
                            key.get(0),
                            key.get(1),
                            key.get(2),
                            e.getValue()
                    );
                })
                .collect(Collectors.toList());

        List<CargoInventoryReqDto> checkLogicInventoryReq = itemSummaryList.stream().map(cargo -> {
            CargoInventoryReqDto reqDto = new CargoInventoryReqDto();
            reqDto.setBatch(cargo.getBatch());
            reqDto.setWarehouseCode(cargo.getWarehouseCode());
            reqDto.setCargoCode(cargo.getSkuCode());
            return reqDto;
        }).collect(Collectors.toList());
        log.info("校验逻辑仓库存入参：{}", JSON.toJSONString(checkLogicInventoryReq));

        // Available stock is keyed with degreeKey so it lines up with the summaries; if the
        // service returns several rows for one key, the last one wins.
        Map<String, BigDecimal> inventoryCheck = RestResponseHelper.extractData(logicInventoryQueryApi.queryInventoryByCargo(checkLogicInventoryReq)).stream()
                .collect(Collectors.toMap(this::degreeKey, LogicInventoryRespDto::getAvailable, (o, o1) -> o1));

        log.info("校验逻辑仓库存结果：{}", JSON.toJSONString(inventoryCheck));

        List<String> errorDetails = new ArrayList<>();
        for (MaterialApplySummaryDto item : itemSummaryList) {
            String key = degreeKey(item);
            // A combination the service does not return counts as zero, so it is reported as
            // short.
            BigDecimal available = inventoryCheck.getOrDefault(key, BigDecimal.ZERO); // 安全处理

            // longValueExact throws ArithmeticException if the available amount has a nonzero
            // fractional part or does not fit in a long.
            if (item.getQuantity() > available.longValueExact()) {
                String batchInfo = (item.getBatch() != null && !item.getBatch().trim().isEmpty())
                        ? " 批次[" + item.getBatch() + "]"
                        : "";
                String errorMsg = String.format(
                        "仓库[%s] 物料[%s]%s 申请数量[%d] > 可用库存[%d]",
                        item.getWarehouseCode(),
                        item.getSkuCode(),
                        batchInfo,
                        item.getQuantity(),
                        available.longValueExact()
                );
                errorDetails.add(errorMsg);
            }
        }

        // All shortages are reported together, one per line, and nothing else is checked after
        // them.
        if (!errorDetails.isEmpty()) {
            String errorMsg = String.join("\n", errorDetails);
            throw new BizException("-1", "以下物料库存不足：" + errorMsg);
        }

        // The channel-level share check runs only after every summary has passed the logical
        // warehouse check, and uses the same summed quantities.
        List<InventoryCheckItem> collect = itemSummaryList.stream().map(good -> {
            InventoryCheckItem item = new InventoryCheckItem();
            item.setLongCode(good.getSkuCode());
            item.setBatch(good.getBatch());
            item.setTargetInventory(new BigDecimal(good.getQuantity()));
            item.setLogicWarehouseCode(good.getWarehouseCode());
            return item;
        }).collect(Collectors.toList());

        InventoryCheckReqDto checkChannelInventoryReq = new InventoryCheckReqDto();
        checkChannelInventoryReq.setCheckType(InventoryCheckReqDto.CheckType.CHANNEL);
        checkChannelInventoryReq.setItems(collect);
        log.info("校验渠道仓库存入参：{}", JSON.toJSONString(checkChannelInventoryReq));
        InventoryCheckRespDto inventoryCheckRespDto = RestResponseHelper.extractData(inventoryCheckApi.batchCheckForShare(checkChannelInventoryReq));
        log.info("校验渠道仓库存结果：{}", JSON.toJSONString(inventoryCheckRespDto));

        if (!inventoryCheckRespDto.isCheckResult()) {
            // Reasons of the failed items are joined with ";" and then every ";" becomes a
            // newline, including any inside a reason text.
            String msg = inventoryCheckRespDto.getItems().stream().filter(c -> !c.isCheckResult()).map(InventoryCheckItem::getCheckReason).collect(Collectors.joining(";")).replaceAll(";", "\n");
            throw new BizException("-1", "以下物料库存不足：" + msg);
        }
    }

    /**
     * 按库存地点|客户编码|预留单号|成本组织|成本中心|收货地址分组拆单
     *
     * @params applyDto
     * @return 拆分后的单据列表
     **/
    private List<CsOtherStorageOrderComboReqDto> splitOrder(MaterialApplyAddReqDto applyDto) {
        // Uses sub-items when present, so with sub-items each order is built from sub-item rows
        // and their copied cost centers.
        List<MaterialApplyItem> itemList = applyDto.getHasSubItem() ? applyDto.getSubItemList() : applyDto.getItemList();

        // 提前查询公司
        List<String> orgList = Stream.concat(
                        // 安全处理 organizationCode
                        applyDto.getOrganizationCode() != null ? Stream.of(applyDto.getOrganizationCode()) : Stream.empty(),
                        itemList.stream().map(MaterialApplyItem::getCostOrgCode).filter(Objects::nonNull)
                )
                .filter(CharSequenceUtil::isNotBlank)
                .distinct()
                .collect(Collectors.toList());
        // At least one non-blank company code, from the header or a row's cost org, is needed
        // before the lookup.
        AssertUtil.isTrue(ObjectUtil.isNotEmpty(orgList), "公司代码不能为空");
        List<OrgAdvDetailRespDto> orgDtoList = organizationQueryExtApi.queryOrgDetailByThirdCode(orgList).getData();
        // Organizations are keyed by their third-party id, which is what the codes from the form
        // are matched against.
        Map<String, OrgAdvDetailRespDto> orgMap = orgDtoList.stream().collect(Collectors.toMap(OrgAdvDetailRespDto::getThirdOrgId, Function.identity(), (n1, n2) -> n1));

        CsBusinessTypeRespDto businessType = RestResponseHelper.extractData(csBusinessTypeQueryApi.queryByCode(applyDto.getBusinessType()));
        // The business type must exist with a code; its id and name are written on every order
        // split from this form.
        AssertUtil.isTrue(ObjectUtil.isNotEmpty(businessType) && ObjectUtil.isNotEmpty(businessType.getCode()), "10000", "领用目的不存在");
        //校验仓库是否存在
        List<String> logicWarehouseCodes = itemList.stream().map(MaterialApplyItem::getWarehouseCode).distinct().collect(Collectors.toList());
        DgLogicWarehousePageReqDto logicWarehousePageReqDto = new DgLogicWarehousePageReqDto();
        // Only enabled warehouses are fetched, so a disabled or unknown code is missing from
        // warehouseMap and fails when its order is built.
        logicWarehousePageReqDto.setWarehouseStatus("enable");
        logicWarehousePageReqDto.setWarehouseCodes(logicWarehouseCodes);
        List<DgLogicWarehouseDto> logicWarehouseList = RestResponseHelper.extractData(dgLogicWarehouseApi.queryList(logicWarehousePageReqDto));
        Map<String, DgLogicWarehouseDto> warehouseMap = CollectionUtils.isNotEmpty(logicWarehouseList) ? logicWarehouseList.stream().collect(Collectors.toMap(DgLogicWarehouseDto::getWarehouseCode, Function.identity(), (oldValue, newValue) -> oldValue)) : new HashMap<>();

        Map<String, CustomerRespDto> customerMap = getCustomerMap(applyDto);

        List<String> skuCodes = itemList.stream().map(MaterialApplyItem::getSkuCode).distinct().collect(Collectors.toList());
        List<PcpItemRespDto> skuList = RestResponseHelper.extractData(pcpItemQueryApi.queryItemByItemLongCodes(skuCodes));
        // SKUs are keyed by long code; a code the service does not return is collected as an error
        // inside the loop below.
        Map<String, PcpItemRespDto> skuMap = CollectionUtils.isNotEmpty(skuList) ? skuList.stream().collect(Collectors.toMap(PcpItemRespDto::getLongCode, Function.identity(), (oldValue, newValue) -> oldValue)) : new HashMap<>();

        // 按库存地点+客户编码+预留单号+成本组织+成本中心+收货地址分组拆分
        Map<String, List<MaterialApplyItem>> detailMap = itemList.stream().collect(Collectors.groupingBy(item -> {
            // Null fields turn into the text "null" in the key, so two nulls group together while
            // null and an empty string do not. An example key is W1_C1_R1_ORG1_CC1 followed by the
            // address split key. groupingBy builds a HashMap, so orders are not produced in input
            // order.
            MaterialApplyAddress address = item.getAddress();
            String addressKey = (address == null) ? "" : address.getSplitKey();
            return item.getWarehouseCode() + "_" + item.getCustomerCode() + "_" + item.getReservationNo() + "_" + item.getCostOrgCode() + "_" + item.getCostCenterOrgUnit() + "_" + addressKey;
        }));

        List<String> errorMsg = new ArrayList<>();

        List<String> errorSku = new ArrayList<>();

        List<CsOtherStorageOrderComboReqDto> otherStorageOrderList = new ArrayList<>();
        // A trailing underscore plus digits is cut from the department, e.g. "Sales_123" becomes
        // "Sales", giving createPerson "Sales_" plus the apply user; a null department gives "_"
        // plus the user.
        String dept = applyDto.getApplyDept() == null ? "" : applyDto.getApplyDept().replaceAll("_\\d+$", "");
        String createPerson = dept + "_" + applyDto.getApplyUser();
        // 构造单据
        for (Map.Entry<String, List<MaterialApplyItem>> entry : detailMap.entrySet()) {
            List<MaterialApplyItem> splitItemList = entry.getValue();
            CsOtherStorageOrderComboReqDto comboReqDto = new CsOtherStorageOrderComboReqDto();
            CsOtherStorageOrderReqDto orderReqDto = new CsOtherStorageOrderReqDto();
            // Header fields come from the group's first row; every row in a group shares the split
            // fields, so the choice of row does not change them.
            MaterialApplyItem firstItem = splitItemList.get(0);
            // 单据头
            switch (applyDto.getOaType()) {
                // oa_wlbf and oa_fxly become other-outbound orders, oa_fxth an other-inbound
                // order.
                case "oa_wlbf":
                case "oa_fxly":
                    orderReqDto.setType(CsPcpBusinessTypeEnum.OTHER_OUT.getCode());
                    break;
                case "oa_fxth":
                    orderReqDto.setType(CsPcpBusinessTypeEnum.OTHER_IN.getCode());
                    break;
                default:
                    throw new IllegalArgumentException("不支持的 oaType 类型: " + applyDto.getOaType());
            }
            orderReqDto.setPreOrderNo(applyDto.getPlatformOrderNo());
            orderReqDto.setBusinessType(businessType.getId());
            orderReqDto.setBusinessTypeName(businessType.getBusinessTypeName());
            orderReqDto.setCustomerType(applyDto.getCustomerType());
            orderReqDto.setOrderSrc(ExternalSystenEnum.OA.getCode());
            orderReqDto.setSourceSystem(ExternalSystenEnum.OA.getCode());
            orderReqDto.setIsSendEas(1); // 是否传EAS
            orderReqDto.setTotalOrder(0); // 是否总单
            orderReqDto.setMessage(applyDto.getDigest());

            // 创建人
            orderReqDto.setCreatePerson(createPerson);
            // 成本组织
            String orgCode = ObjectUtil.isNotEmpty(firstItem.getCostOrgCode()) ? firstItem.getCostOrgCode() : applyDto.getOrganizationCode();
            // A row's cost org takes priority over the header organization code; the chosen code
            // must be among the organizations found above.
            OrgAdvDetailRespDto organization = orgMap.get(orgCode);
            AssertUtil.isTrue(ObjectUtil.isNotEmpty(organization), "预算公司不存在");
            orderReqDto.setCostOrgCode(organization.getCode());
            orderReqDto.setCostOrgName(organization.getName());
            // 库存地点
            DgLogicWarehouseDto warehouseDto = warehouseMap.get(firstItem.getWarehouseCode());
            // Fails with the code that was sent, e.g. "库存地点（W9）错误或者未启用".
            AssertUtil.isTrue(ObjectUtil.isNotEmpty(warehouseDto), "10000", "库存地点（" + firstItem.getWarehouseCode() + "）错误或者未启用");

            orderReqDto.setWarehouseId(warehouseDto.getId());
            orderReqDto.setWarehouseCode(warehouseDto.getWarehouseCode());
            orderReqDto.setWarehouseName(warehouseDto.getWarehouseName());
            orderReqDto.setOrganizationId(warehouseDto.getOrganizationId());
            orderReqDto.setOrganization(warehouseDto.getCargoEscheatageName());

            // 预留号
            orderReqDto.setReservationNo(firstItem.getReservationNo());
            orderReqDto.setCostCenterCode(firstItem.getCostCenterOrgUnit());
            //客户编码（以明细上的客户信息为准、明细上没有的情况下再取头上的）
            String customerCode = ObjectUtil.isNotEmpty(firstItem.getCustomerCode()) ? firstItem.getCustomerCode() : applyDto.getCustomerCode();
            //预留单号存在时 客户编码为必填项
            if (ObjectUtil.isNotEmpty(firstItem.getReservationNo())) {
                AssertUtil.isTrue(ObjectUtil.isNotEmpty(customerCode), "10000", "客户编码不能为空");
            }
            if (ObjectUtil.isNotEmpty(customerCode)) {
                CustomerRespDto customer = customerMap.get(customerCode);
                AssertUtil.isTrue(ObjectUtil.isNotEmpty(customer), "10000", "客户编码【" + customerCode + "】的客户不存在");
                orderReqDto.setCustomerCode(customerCode);
                orderReqDto.setCustomerName(customer.getName());
            }
            // Return forms skip every receiver check and carry no address fields.
            if (!"oa_fxth".equals(applyDto.getOaType())) {
                // With sub-items, each order takes the address of its first row; without them,
                // every order takes the header address. Area name is the only optional part.
                MaterialApplyAddress address = applyDto.getHasSubItem() ? firstItem.getAddress() : applyDto.getAddress();
                AssertUtil.isTrue(ObjectUtil.isNotEmpty(address), "10000", "收货信息不能为空");
                //手机号校验
                AssertUtil.isTrue(ObjectUtil.isNotEmpty(address.getPhone()), "10000", "收货人电话不能为空");
                //收货人
                AssertUtil.isTrue(ObjectUtil.isNotEmpty(address.getConsignee()), "10000", "收货人名称不能为空");
                //省份
                AssertUtil.isTrue(ObjectUtil.isNotEmpty(address.getProvinceName()), "10000", "省份不能为空");
                //市
                AssertUtil.isTrue(ObjectUtil.isNotEmpty(address.getCityName()), "10000", "城市不能为空");
                //详细地址
                AssertUtil.isTrue(ObjectUtil.isNotEmpty(address.getDetailAddress()), "10000", "详细地址不能为空");
                // Codes copied here are replaced later by checkAndFillAddress, which looks them up
                // by name.
                orderReqDto.setConsignee(address.getConsignee());
                orderReqDto.setPhone(address.getPhone());
                orderReqDto.setProvinceName(address.getProvinceName());
                orderReqDto.setProvinceCode(address.getProvinceCode());
                orderReqDto.setCityName(address.getCityName());
                orderReqDto.setCityCode(address.getCityCode());
                orderReqDto.setAreaName(address.getAreaName());
                orderReqDto.setAreaCode(address.getAreaCode());
                orderReqDto.setAddress(address.getDetailAddress());
            }

            // 2. 先将原始明细按 skuCode + batch 分组，并累加数量
            Map<String, CsOtherStorageOrderDetailReqDto> mergedDetailsMap = new HashMap<>();
            // 构造单据详情
            for (MaterialApplyItem applyItem : splitItemList) {
                // Rows in one order with the same sku and batch merge into one line, e.g. S1/B1
                // with 2 and 3 becomes one line of 5; a null batch gives the key "S1_null".
                String skuBatchKey = applyItem.getSkuCode() + "_" + applyItem.getBatch();
                // 如果已存在相同 skuCode + batch 的明细
                if (mergedDetailsMap.containsKey(skuBatchKey)) {
                    CsOtherStorageOrderDetailReqDto existing = mergedDetailsMap.get(skuBatchKey);
                    // 累加数量（原始数量需转为 BigDecimal）
                    existing.setQuantity(existing.getQuantity().add(BigDecimal.valueOf(applyItem.getQuantity())));
                    continue; // 跳过本次，不新增明细
                }
                // 根据物料编码查询物料信息
                PcpItemRespDto pcpItem = skuMap.get(applyItem.getSkuCode());
                // An unknown sku is recorded instead of failing at once, so one error lists all
                // such codes; building goes on without that line.
                if (pcpItem == null) {
                    errorSku.add(applyItem.getSkuCode());
                    continue;
                }
                // 初始化新明细项
                CsOtherStorageOrderDetailReqDto detail = new CsOtherStorageOrderDetailReqDto();
                detail.setBatch(applyItem.getBatch());
                detail.setQuantity(BigDecimal.valueOf(applyItem.getQuantity())); // 原始数量转 BigDecimal
                detail.setCargoId(pcpItem.getId());
                detail.setCargoCode(pcpItem.getLongCode());
                detail.setLongCode(pcpItem.getLongCode());
                detail.setArtNo(pcpItem.getArtNo());
                detail.setCargoName(pcpItem.getName());
                detail.setSpecification(pcpItem.getSpecification());
                detail.setVolume(pcpItem.getVolume() != null ? pcpItem.getVolume() : BigDecimal.ZERO);
                detail.setWeight(pcpItem.getGrossWeight() != null ? pcpItem.getGrossWeight() : BigDecimal.ZERO);
                // The outer order number goes into the detail's JSON extension only when present,
                // e.g. {"outerOrderNo":"X1"}.
                if (ObjectUtil.isNotEmpty(applyItem.getOuterOrderNo())) {
                    Map<String, Object> extensionMap = new HashMap<>();
                    extensionMap.put("outerOrderNo", applyItem.getOuterOrderNo());
                    detail.setExtension(JSON.toJSONString(extensionMap));
                }
                // 存入 map
                mergedDetailsMap.put(skuBatchKey, detail);
            }
            // 3. 将 map 中的值转为 List，设置给 combo 对象
            List<CsOtherStorageOrderDetailReqDto> detailList = new ArrayList<>(mergedDetailsMap.values());
            // Line order follows HashMap iteration, not the order of the rows.
            comboReqDto.setCsOtherStorageOrderReqDto(orderReqDto);
            comboReqDto.setDetailList(detailList);
            otherStorageOrderList.add(comboReqDto);
        }

        if (!errorSku.isEmpty()) {
            // Distinct codes are joined with no separator, e.g. S1 and S2 give "S1S2".
            errorMsg.add("以下物料编号有误:" + errorSku.stream().distinct().collect(Collectors.joining()) + "\n");
        }

        // The check runs only after every order has been built, so all unknown skus are reported
        // together; List.toString wraps the message in brackets.
        AssertUtil.isTrue(ObjectUtil.isEmpty(errorMsg), errorMsg.toString());

        return otherStorageOrderList;
    }

    /**
     * 校验收获地址是否填写合规，并填充省市区code
     *
     * @params comboOrderList
     * @return void
     **/
    private void checkAndFillAddress(List<CsOtherStorageOrderComboReqDto> comboOrderList) {

        // 1. 收集所有需要查询的地址名称
        Set<String> provinceNames = new HashSet<>();
        Set<String> cityNames = new HashSet<>();
        Set<String> areaNames = new HashSet<>();

        // Names are gathered across all orders so each region level needs only one query.
        for (CsOtherStorageOrderComboReqDto comboReqDto : comboOrderList) {
            CsOtherStorageOrderReqDto orderReqDto = comboReqDto.getCsOtherStorageOrderReqDto();
            if (ObjectUtil.isNotEmpty(orderReqDto.getProvinceName())) {
                provinceNames.add(orderReqDto.getProvinceName().trim());
            }
            if (ObjectUtil.isNotEmpty(orderReqDto.getCityName())) {
                cityNames.add(orderReqDto.getCityName().trim());
            }
            if (ObjectUtil.isNotEmpty(orderReqDto.getAreaName())) {
                areaNames.add(orderReqDto.getAreaName().trim());
            }
        }

        // 2. 批量查询并缓存结果，key: parentCode_name, value: code
        Map<String, String> regionCache = new HashMap<>();
        StringBuilder addressErrorMsg = new StringBuilder();

        // 查询省份
        if (!provinceNames.isEmpty()) {
            // Provinces are cached under "ROOT_" plus name, cities and areas under their parent
            // code plus name, so a city name shared by two provinces resolves only under the
            // province the order names.
            List<PcpRegionRespDto> provinces = batchQueryRegions(new ArrayList<>(provinceNames));
            for (PcpRegionRespDto p : provinces) {
                String key = "ROOT_" + p.getName();
                regionCache.put(key, p.getCode());
            }
        }

        // 查询城市
        if (!cityNames.isEmpty()) {
            List<PcpRegionRespDto> cities = batchQueryRegions(new ArrayList<>(cityNames));
            for (PcpRegionRespDto c : cities) {
                // The query matches by name only, so results may include regions from other
                // levels; the parent-code key keeps the wrong ones from matching.
                String key = c.getParentCode() + "_" + c.getName();
                regionCache.put(key, c.getCode());
            }
        }

        // 查询区县
        if (!areaNames.isEmpty()) {
            List<PcpRegionRespDto> areas = batchQueryRegions(new ArrayList<>(areaNames));
            for (PcpRegionRespDto a : areas) {
                String key = a.getParentCode() + "_" + a.getName();
                regionCache.put(key, a.getCode());
            }
        }

        // 3. 填充code并记录错误
        for (CsOtherStorageOrderComboReqDto comboReqDto : comboOrderList) {
            CsOtherStorageOrderReqDto orderReqDto = comboReqDto.getCsOtherStorageOrderReqDto();
            // Only orders with a detail address are filled; splitOrder has already required one
            // for every outbound order.
            if (ObjectUtil.isNotEmpty(orderReqDto.getAddress())) {
                // 填充省份代码
                if (ObjectUtil.isNotEmpty(orderReqDto.getProvinceName())) {
                    // A missed province sets the code to null and records the name; the empty
                    // province code then skips the city lookup, and the empty city code skips the
                    // area lookup, so one bad province adds one error name, not three.
                    orderReqDto.setProvinceCode(getRegionCache(regionCache, orderReqDto.getProvinceName(), "ROOT", addressErrorMsg));
                }
                // 填充城市代码
                if (ObjectUtil.isNotEmpty(orderReqDto.getCityName()) && ObjectUtil.isNotEmpty(orderReqDto.getProvinceCode())) {
                    orderReqDto.setCityCode(getRegionCache(regionCache, orderReqDto.getCityName(), orderReqDto.getProvinceCode(), addressErrorMsg));
                }
                // 填充区县代码
                if (ObjectUtil.isNotEmpty(orderReqDto.getAreaName()) && ObjectUtil.isNotEmpty(orderReqDto.getCityCode())) {
                    orderReqDto.setAreaCode(getRegionCache(regionCache, orderReqDto.getAreaName(), orderReqDto.getCityCode(), addressErrorMsg));
                }
            }
        }

        // 4. 如果有错误信息，抛出异常
        if (addressErrorMsg.length() > 0) {
            // Every recorded name ends with "、", so the last one is cut before the message is
            // built, e.g. "X、Y".
            addressErrorMsg.setLength(addressErrorMsg.length() - 1); // 去掉最后的顿号
            throw new BizException("-1", "以下地址填写有误: " + addressErrorMsg);
        }
    }

    private List<PcpRegionRespDto> batchQueryRegions(List<String> names) {
        PcpRegionReqDto reqDto = new PcpRegionReqDto();
        reqDto.setNameList(names);
        // A null list from the service becomes empty, so every name at that level is then reported
        // as an error.
        List<PcpRegionRespDto> list = pcpRegionQueryApi.queryByList(reqDto).getData();
        return list != null ? list : new ArrayList<>();
    }

    private String getRegionCache(Map<String, String> regionCache, String name, String parentCode, StringBuilder errorMsg) {
        // Names here are matched without trimming, while the cache was built from trimmed names;
        // order names already come trimmed from normalizeAddress through splitOrder.
        String cacheKey = parentCode + "_" + name;
        String code = regionCache.get(cacheKey);
        if (code == null) {
            errorMsg.append(name).append("、");
        }
        return code;
    }

    private void buildMergeOrder(List<CsOtherStorageOrderComboReqDto> comboOrderList) {

        // The headers are the same objects held by the combo list, so the merge numbers set below
        // go to creation with them.
        List<CsOtherStorageOrderReqDto> orderList = comboOrderList.stream().map(CsOtherStorageOrderComboReqDto::getCsOtherStorageOrderReqDto)
                .collect(Collectors.toList());

        log.info("其他出库单生成合并单号：{}", JSON.toJSONString(comboOrderList));
        List<String> logicWarehouseCodes = orderList.stream().map(CsOtherStorageOrderReqDto::getWarehouseCode).distinct().collect(Collectors.toList());
        DgLogicWarehousePageReqDto logicWarehousePageReqDto = new DgLogicWarehousePageReqDto();
        logicWarehousePageReqDto.setWarehouseCodes(logicWarehouseCodes);
        List<DgLogicWarehouseDto> dgLogicWarehouseDtoList = RestResponseHelper.extractData(dgLogicWarehouseApi.queryList(logicWarehousePageReqDto));
        // This lookup has no enabled-status filter, unlike the one in splitOrder.
        AssertUtil.isFalse(CollectionUtils.isEmpty(dgLogicWarehouseDtoList), "找不到仓库信息：" + logicWarehouseCodes);
        Map<String, DgLogicWarehouseDto> warehouseRespMap = dgLogicWarehouseDtoList.stream().collect(Collectors.toMap(DgLogicWarehouseDto::getWarehouseCode, Function.identity(), (k1, k2) -> k1));

        log.info("仓库信息：{}", JSON.toJSONString(dgLogicWarehouseDtoList));

        Map<String, Integer> mergeOrderMap = new LinkedHashMap<>();
        Map<String, Integer> mergeOrderCountMap = new HashMap<>();

        // 第一次遍历：统计每个 key 总共有多少张单
        for (CsOtherStorageOrderReqDto order : orderList) {
            DgLogicWarehouseDto warehouseRespDto = warehouseRespMap.get(order.getWarehouseCode());
            AssertUtil.isFalse(ObjectUtil.isEmpty(warehouseRespDto), "找不到仓库信息：" + order.getWarehouseCode());
            // Orders are grouped by their warehouse's physical warehouse code and cost org, e.g.
            // "PW1-ORG1".
            String key = String.format("%s-%s", warehouseRespDto.getPhysicsWarehouseCode(), warehouseRespDto.getCostOrg());
            // The first pass only counts orders per group, so each order's extension can carry its
            // group's total.
            mergeOrderCountMap.merge(key, 1, Integer::sum);
        }

        int mergeOrderIndexCounter = 1;

        // 第二次遍历：生成每个单的 mergeOrderNo 和 extension（包含总数）
        for (CsOtherStorageOrderReqDto order : orderList) {

            DgLogicWarehouseDto warehouseRespDto = warehouseRespMap.get(order.getWarehouseCode());
            String key = String.format("%s-%s", warehouseRespDto.getPhysicsWarehouseCode(), warehouseRespDto.getCostOrg());

            if (!mergeOrderMap.containsKey(key)) {
                // Indexes are handed out in order of first appearance in the list, starting at 1.
                mergeOrderMap.put(key, mergeOrderIndexCounter++);
            }

            int mergeOrderIndex = mergeOrderMap.get(key);
            int totalNum = mergeOrderCountMap.get(key);

            // E.g. preOrderNo OA1 with two groups gives OA1-1 and OA1-2; masterOrderSpiltNum holds
            // how many orders share that merge number.
            String mergeOrderNo = String.format("%s-%d", order.getPreOrderNo(), mergeOrderIndex);
            order.setMergeOrderNo(mergeOrderNo);

            // 构建 extension 并包含总数
            Map<String, Object> extensionMap = new HashMap<>();
            extensionMap.put("masterOrderSpiltNum", totalNum);
            // This replaces the whole header extension; detail-line extensions are separate
            // fields.
            order.setExtension(JSON.toJSONString(extensionMap));
        }
    }

    private void batchAddCsOtherStorageOrder(List<CsOtherStorageOrderComboReqDto> comboOrderList) {
        try {
            // Any failure from the create call is rethrown as a BizException with code "-1", with
            // the original message appended to a fixed prefix.
            RestResponseHelper.extractData(csOtherStorageOrderApi.batchAddCsOtherStorageOrder(comboOrderList));
        } catch (Exception e) {
            throw new BizException("-1", "创建订单失败，以下错误信息：" + e.getMessage());
        }
    }

    // 其他出库合并单推送WMS
    private void otherOutMergeToWms(List<CsOtherStorageOrderRespDto> orderList) {

        // Sends one message per distinct merge order number on topic OTHER_OUT_ORDER_MERGE_TO_WMS,
        // so orders sharing a merge number trigger a single push; a null merge number is also sent
        // once.
        log.info("新增、编辑、审核触发推送合单：{}", JSON.toJSONString(orderList));
        List<String> mergeOrderList = orderList.stream().map(CsOtherStorageOrderRespDto::getMergeOrderNo).distinct().collect(Collectors.toList());

        mergeOrderList.forEach(mergeOrder -> {
            commonsMqService.sendSingleMessage("OTHER_OUT_ORDER_MERGE_TO_WMS", mergeOrder);
        });
    }

    /**
     * Both overloads pass a null batch as empty, so stock rows and request summaries meet on the
     * same key.
     */
    private String degreeKey(MaterialApplySummaryDto v) {
        return degreeKey(v.getWarehouseCode(), Optional.ofNullable(v.getBatch()).orElse(""), v.getSkuCode());
    }

    private String degreeKey(LogicInventoryRespDto v) {
        return degreeKey(v.getWarehouseCode(), Optional.ofNullable(v.getBatch()).orElse(""), v.getItemLongCode());
    }

    /**
     * Blank batches collapse to empty, e.g. ("W1", " ", "S1") and ("W1", null, "S1") both give
     * "W1__S1".
     */
    public String degreeKey(String wareCode, String batch, String longCode) {
        return wareCode + "_" + Optional.ofNullable(batch).filter(StringUtils::isNotBlank).orElse("") + "_" + longCode;
    }
}
