/*
 * Validates a batch of imported credit repayment-plan rows and hands the rows that pass to the
 * credit center in one batch call. definedImport first collects customer codes and order numbers
 * from every row. It then fills in-memory maps through a few bulk queries: customers, credit
 * entities, credit accounts, term models, existing repayment plans and orders. Because of this,
 * the per-row loop makes no remote lookups. Each row gathers its error text in a StringBuilder. An
 * empty builder turns the row into a CreditRepayPlanImportInfoReqDto; otherwise the row gets the
 * text as its error message and is added to failureList. uniquekeySet comes from the caller and
 * catches order numbers repeated within the import.
 */
package com.brasanor.tcbj.module.export.biz.impl.operation;

import cn.hutool.core.collection.CollectionUtil;

import com.brasanor.cube.utils.DateUtil;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.module.export.biz.dto.request.BaseDefinedParamDto;
import com.brasanor.tcbj.module.export.biz.dto.request.BaseImportInfoReqDto;
import com.brasanor.tcbj.module.export.biz.dto.request.CreditRepayPlanImportReqDto;
import com.brasanor.tcbj.module.export.biz.impl.ImportService;
import com.brasanor.yundt.cube.center.credit.api.account.ICreditRepayPlanImportApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditAccountSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntitySearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRepayPlanSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditAccountPageRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditEntityPageRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditRepayPlanRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditTermModelRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.AllowAddEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditRepayPlanStatusEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditAccountQueryApi;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditEntityQueryApi;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditRepayPlanQueryApi;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditTermModelQueryApi;
import com.brasanor.yundt.cube.center.credit.api.dto.request.CreditRepayPlanImportInfoReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderQueryReqDto;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.OrderBizRespDto;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.OrderRespDto;
import com.brasanor.yundt.cube.center.trade.ext.api.query.IOrderBizQueryApi;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service("creditRepayPlanImportService")
public class CreditRepayPlanImportService extends ImportService{

    @Resource
    private ICustomerQueryApi customerQueryApi;
    @Resource
    private ICreditEntityQueryApi creditEntityQueryApi;
    @Resource
    private ICreditTermModelQueryApi creditTermModelQueryApi;
    @Resource
    private ICreditAccountQueryApi creditAccountQueryApi;
    @Resource
    private ICreditRepayPlanImportApi creditRepayPlanImportApi;
    @Resource
    private ICreditRepayPlanQueryApi creditRepayPlanQueryApi;
    @Resource
    private IOrderBizQueryApi orderBizQueryApi;

    @Override
    public void definedImport(BaseDefinedParamDto baseDefinedParamDto, Object list, List<BaseImportInfoReqDto> failureList, Set<String> uniquekeySet) {
        Long organizationId=baseDefinedParamDto.getOrganizationId();
        List<CreditRepayPlanImportReqDto> planImportReqDtos = (List<CreditRepayPlanImportReqDto>) list;
        // 批量收集客户编号与销售订单号，用于后续批量查询
        List<String> customerCodes = Lists.newArrayList();
        // Order numbers serve twice below: as form codes when searching for existing repayment
        // plans, and as trade numbers when searching for orders.
        List<String> formCodes = Lists.newArrayList();
        for (CreditRepayPlanImportReqDto planImportReqDto : planImportReqDtos){
            Optional.ofNullable(planImportReqDto.getCustomerCode()).ifPresent(customerCodes::add);
            Optional.ofNullable(planImportReqDto.getOrderNo()).ifPresent(formCodes::add);
        }
        // Every map starts empty, so when a bulk query is skipped or finds nothing, the per-row
        // lookups return null and the row is reported as failing instead of throwing.
        Map<String,CustomerRespDto> customerRespDtoMap = Maps.newHashMap();
        Map<Long, CreditEntityPageRespDto> creditEntityMap = Maps.newHashMap();
        Map<Long, CreditAccountPageRespDto> creditAccountEoMap = Maps.newHashMap();
        Map<Long, CreditTermModelRespDto> creditTermModelMap = Maps.newHashMap();
        Map<String, CreditRepayPlanRespDto> planRespDtoMap = Maps.newHashMap();
        Map<String, OrderBizRespDto> orderMap = Maps.newHashMap();

        if(CollectionUtil.isNotEmpty(customerCodes)){
            List<CustomerRespDto> customerRespDtos = (List<CustomerRespDto>) RestResponseHelper.extractData(customerQueryApi.queryCustomerListByCodes(customerCodes));
            // The merge function (e1,e2)->e1 keeps the first record when two share a key, so toMap
            // does not throw IllegalStateException on duplicate codes; the same pattern is used
            // for every map here.
            customerRespDtoMap = customerRespDtos.stream().collect(Collectors.toMap(CustomerRespDto::getCode, e->e, (e1,e2)->e1));
            if(CollectionUtil.isNotEmpty(customerRespDtos)){
                List<Long> customerIds = customerRespDtos.stream().map(CustomerRespDto::getId).collect(Collectors.toList());
                CreditEntitySearchReqDto creditEntitySearchReqDto = new CreditEntitySearchReqDto();
                creditEntitySearchReqDto.setIds(customerIds);
                // Page 1 with a page size equal to the number of ids lets a single page hold one
                // entity per customer id.
                PageInfo<CreditEntityPageRespDto> creditEntityPageRespDtoPageInfo = RestResponseHelper.extractData(creditEntityQueryApi.pageCreditEntity(creditEntitySearchReqDto, 1, customerIds.size()));
                if(creditEntityPageRespDtoPageInfo!=null && CollectionUtil.isNotEmpty(creditEntityPageRespDtoPageInfo.getList())){
                    // Keyed by entity id, while the row loop looks entities up by customer id, so
                    // this lookup relies on entity ids matching the customer ids sent in setIds.
                    creditEntityMap = creditEntityPageRespDtoPageInfo.getList().stream().collect(Collectors.toMap(CreditEntityPageRespDto::getId, e->e, (e1,e2)->e1));
                }
                CreditAccountSearchReqDto creditAccountSearchReqDto = new CreditAccountSearchReqDto();
                creditAccountSearchReqDto.setAccountIds(customerIds);
                List<CreditAccountPageRespDto> creditAccountPageRespDtos = (List<CreditAccountPageRespDto>) RestResponseHelper
                        .extractData(creditAccountQueryApi.queryAccountByEntityIds(creditAccountSearchReqDto));
                // Keyed by credit entity id, so that the entity found for a customer leads to its
                // account in the row loop.
                creditAccountEoMap = creditAccountPageRespDtos.stream().collect(Collectors.toMap(CreditAccountPageRespDto::getCreditEntityId, Function.identity(), (e1, e2)->e1));
                // Accounts without a term model contribute no id here; those rows are reported
                // later as missing a model.
                List<Long> creditTermModelIds = creditAccountPageRespDtos.stream().map(CreditAccountPageRespDto::getCreditTermModelId).filter(Objects::nonNull).collect(Collectors.toList());
                if (CollectionUtil.isNotEmpty(creditTermModelIds)){
                    List<CreditTermModelRespDto> creditTermModelEoList = (List<CreditTermModelRespDto>)
                            RestResponseHelper.extractData(creditTermModelQueryApi.queryByIds(creditTermModelIds));
                    creditTermModelMap = creditTermModelEoList.stream().collect(Collectors.toMap(com.brasanor.yundt.cube.center.credit.api.credit.dto.response.BaseRespDto::getId, e->e, (e1,e2)->e1));
                }
            }
        }
        // Existing plans and orders are queried only when at least one row carried an order
        // number.
        if(CollectionUtil.isNotEmpty(formCodes)){
            CreditRepayPlanSearchReqDto creditRepayPlanSearchReqDto = new CreditRepayPlanSearchReqDto();
            creditRepayPlanSearchReqDto.setPageNum(1);
            creditRepayPlanSearchReqDto.setPageSize(formCodes.size());
            creditRepayPlanSearchReqDto.setFormCodes(formCodes);
            PageInfo<CreditRepayPlanRespDto> creditRepayPlanRespDtoPageInfo = RestResponseHelper.extractData(creditRepayPlanQueryApi.queryPage(creditRepayPlanSearchReqDto));
            if(creditRepayPlanRespDtoPageInfo!=null && CollectionUtil.isNotEmpty(creditRepayPlanRespDtoPageInfo.getList())){
                // Finding any plan for an order number is enough to reject that row as already
                // having a credit bill.
                planRespDtoMap = creditRepayPlanRespDtoPageInfo.getList().stream().collect(Collectors.toMap(CreditRepayPlanRespDto::getFormCode, e->e, (e1,e2)->e1));
            }

            OrderQueryReqDto orderQueryReqDto = new OrderQueryReqDto();
            orderQueryReqDto.setTradeNos(formCodes);
            // The order search is limited to the importing organization, so an order number from
            // another organization counts as not existing.
            orderQueryReqDto.setOrganizationId(organizationId);
            PageInfo<OrderBizRespDto> orderPageInfo = RestResponseHelper.extractData(orderBizQueryApi.queryByPageOnPost(orderQueryReqDto, 1, formCodes.size()));
            if(orderPageInfo!=null && CollectionUtil.isNotEmpty(orderPageInfo.getList())){
                orderMap = orderPageInfo.getList().stream().collect(Collectors.toMap(OrderRespDto::getOrderNo, e->e, (e1, e2)->e1));
            }
        }

        List<CreditRepayPlanImportInfoReqDto> planImportInfoReqDtos = Lists.newArrayList();
        for (CreditRepayPlanImportReqDto planImportReqDto : planImportReqDtos){
            // The builder collects every problem of a row rather than stopping at the first, so
            // one row can report blank fields, duplicates and account problems together.
            StringBuilder sb = new StringBuilder(80);

            if(StringUtils.isBlank(planImportReqDto.getOrderNo())){
                sb.append("销售订单号为空");
            }
            if(StringUtils.isBlank(planImportReqDto.getCustomerCode())){
                sb.append("客户编号为空；");
            }

            // Set.add returns false when the order number was already added, either by an earlier
            // row or by anything else that shares this set. The add runs even for rows that fail
            // other checks, so the first occurrence always claims the number.
            if(!uniquekeySet.add(planImportReqDto.getOrderNo())){
                sb.append("销售订单号导入重复；");
            }
            OrderBizRespDto orderBizRespDto = orderMap.get(planImportReqDto.getOrderNo());
            if(orderBizRespDto == null){
                sb.append("销售订单不存在；");
            }
            CreditRepayPlanRespDto creditRepayPlanRespDto = planRespDtoMap.get(planImportReqDto.getOrderNo());
            if(creditRepayPlanRespDto != null){
                sb.append("销售单已存在授信账单，不能重复导入；");
            }

            Integer cycleTotalNum = null;
            // isNumeric is true only for a non-empty string of digits, so values such as "-1",
            // "1.5" or "" take the error branch and leave cycleTotalNum null.
            if(!StringUtils.isNumeric(planImportReqDto.getCycleTotalNum())){
                sb.append("总期数必须为正整数；");
            }else {
                cycleTotalNum=Integer.valueOf(planImportReqDto.getCycleTotalNum());
            }
            Integer cycleNum = null;
            if(!StringUtils.isNumeric(planImportReqDto.getCycleNum())){
                sb.append("本期期数必须为正整数；");
            } else {
                cycleNum = Integer.valueOf(planImportReqDto.getCycleNum());
            }
            // Compared only when both values parsed. For example, a current period of 3 with a
            // total of 2 fails, and 2 of 2 passes.
            if(cycleNum!=null && cycleTotalNum!=null && cycleNum>cycleTotalNum){
                sb.append("本期期数不能大于总期数");
            }
            // Each helper call writes its own problems into sb under the given label, using
            // DEF_SCALE. The paid amount differs from the refund and received amounts only in its
            // first boolean flag.
            BigDecimal paidAmount = super.tryConverBigDecimalAndCheckScale(sb, planImportReqDto.getPaidAmount(), "实付金额", DEF_SCALE, false, false);
            BigDecimal refundAmount = super.tryConverBigDecimalAndCheckScale(sb, planImportReqDto.getRefundAmount(), "退款金额", DEF_SCALE, true, false);
            BigDecimal receivedAmount = super.tryConverBigDecimalAndCheckScale(sb, planImportReqDto.getReceivedAmount(), "已还款金额", DEF_SCALE, true, false);

            Date startDate = null;
            // Three outcomes: blank, wrong format, or parsed. The date stays null on the first
            // two, but those cases also add text to sb, so the row never reaches the build step.
            if(StringUtils.isBlank(planImportReqDto.getStartDate())){
                sb.append("起算日期为空；");
            }else if(!super.isValidDateFormat(planImportReqDto.getStartDate())){
                sb.append("起算日格式不正确，请使用yyyy-MM-dd格式；");
            }else {
                startDate =DateUtil.parseDate(planImportReqDto.getStartDate(), "yyyy-MM-dd");
            }
            Date endDate = null;
            if(StringUtils.isBlank(planImportReqDto.getEndDate())){
                sb.append("到期日为空；");
            }else if(!super.isValidDateFormat(planImportReqDto.getEndDate())){
                sb.append("到期日格式不正确，请使用yyyy-MM-dd格式；");
            }else {
                endDate =DateUtil.parseDate(planImportReqDto.getEndDate(), "yyyy-MM-dd");
            }

            CustomerRespDto customerRespDto = customerRespDtoMap.get(planImportReqDto.getCustomerCode());
            CreditAccountPageRespDto creditAccountEo = null;
            CreditTermModelRespDto creditTermModelEo = null;
            // The customer must exist and its merchantId must equal the importing organization;
            // otherwise none of the credit checks run for this row.
            if (customerRespDto == null || !Objects.equals(customerRespDto.getMerchantId(),organizationId)){
                sb.append("客户信息不存在；");
            }else {
                CreditEntityPageRespDto entity = creditEntityMap.get(customerRespDto.getId());
                // A missing entity, or an entity whose allowAdd equals the AllowAddEnum.YES code,
                // adds the admission error.
                if (entity == null || AllowAddEnum.YES.getCode().equals(entity.getAllowAdd())){
                    sb.append("客户授信未准入，先进行客户准入操作；");
                }
                // The account lookup still runs after an admission error when an entity exists, so
                // both messages can appear for the same row.
                creditAccountEo = entity == null ? null : creditAccountEoMap.get(entity.getId());
                if (creditAccountEo == null){
                    sb.append("信用账户不存在；");
                }else {
                    // The model, quota strategy and overdue strategy checks are independent, so
                    // one account can collect all three errors.
                    if (creditAccountEo.getCreditTermModelId() == null){
                        sb.append("信用账户缺失模型，需要先绑定；");
                    }else {
                        creditTermModelEo = creditTermModelMap.get(creditAccountEo.getCreditTermModelId());
                        if (creditTermModelEo == null){
                            sb.append("信用模型不存在；");
                        }
                    }
                    if (creditAccountEo.getQuotaStrategyId() == null){
                        sb.append("信用账户缺失额度校验策略，需要先配置；");
                    }
                    if (creditAccountEo.getOverdueStrategyId() == null){
                        sb.append("信用账户缺失逾期校验策略，需要先配置；");
                    }
                }
            }
            // An empty builder means the customer, entity, account and term model were all found,
            // so the dereferences below never meet a null from those lookups.
            if (StringUtils.isBlank(sb.toString())){
                // A null quota or used quota counts as zero.
                BigDecimal accountQuota = Optional.ofNullable(creditAccountEo.getAccountQuota()).orElse(BigDecimal.ZERO);
                BigDecimal accountUsedQuota = Optional.ofNullable(creditAccountEo.getAccountUsedQuota()).orElse(BigDecimal.ZERO);

                CreditRepayPlanImportInfoReqDto planImportInfoReqDto = new CreditRepayPlanImportInfoReqDto();
                planImportInfoReqDto.setCreditAccountId(creditAccountEo.getId());
                planImportInfoReqDto.setCustomerId(customerRespDto.getId());
                planImportInfoReqDto.setCreditTermModelId(creditAccountEo.getCreditTermModelId());
                planImportInfoReqDto.setCreditTermType(creditTermModelEo.getType());
                Integer afterDays = Optional.ofNullable(creditTermModelEo.getAfterDays()).orElse(0);
                // The begin-date label is "发货日" plus "+N" only when afterDays is positive. For
                // example, afterDays 30 gives "发货日+30", while 0 or null gives "发货日".
                planImportInfoReqDto.setBeginDateType("发货日"+(afterDays>0?"+"+afterDays:""));
                planImportInfoReqDto.setIsHolidayDelay(creditTermModelEo.getIsHolidayDelay());
                planImportInfoReqDto.setFormCode(planImportReqDto.getOrderNo());
                // The available balance is quota minus used quota. For example, 1000 minus 250
                // gives 750, and a used quota above the quota gives a negative value.
                planImportInfoReqDto.setAvaBalance(accountQuota.subtract(accountUsedQuota));
                // The occupied quota is set to the same value as the paid amount.
                planImportInfoReqDto.setOccupyQuota(paidAmount);
                planImportInfoReqDto.setPaidAmount(paidAmount);
                planImportInfoReqDto.setReceivedAmount(receivedAmount);
                planImportInfoReqDto.setRefundAmount(refundAmount);
                planImportInfoReqDto.setStartDate(startDate);
                planImportInfoReqDto.setEndDate(endDate);
                planImportInfoReqDto.setFinalRefundDate(null);
                planImportInfoReqDto.setFinalOverDueDateNum(null);
                planImportInfoReqDto.setCreditRepayPlanStatus(judgmentCreditRepayPlanStatus(paidAmount,receivedAmount,refundAmount));
                planImportInfoReqDto.setOrgInfoId(organizationId);
                planImportInfoReqDto.setCycleTotalNum(cycleTotalNum);
                planImportInfoReqDto.setCycleNum(cycleNum);
                planImportInfoReqDto.setQuotaStrategyId(creditAccountEo.getQuotaStrategyId());
                planImportInfoReqDto.setOverdueStrategyId(creditAccountEo.getOverdueStrategyId());
                planImportInfoReqDtos.add(planImportInfoReqDto);
            }else{
                // The failing row itself carries the accumulated message into failureList.
                planImportReqDto.setErrorMsg(sb.toString());
                failureList.add(planImportReqDto);
            }

        }
        // One batch call is made for all valid rows after the loop and is skipped when none are
        // valid; failing rows do not stop the valid ones from being sent.
        if(CollectionUtil.isNotEmpty(planImportInfoReqDtos)){
            RestResponseHelper.extractData(creditRepayPlanImportApi.batchImportPlans(planImportInfoReqDtos));
        }
    }

    /**
     * Chooses the plan status from the three amounts. It checks for full settlement first, then
     * for nothing received, and otherwise marks the plan as partly received. For example, paid 100
     * with received 60 and refund 40 gives RECEIVABLE, paid 100 with received 0 and refund 0 gives
     * NOT_RECEIVABLE, and paid 100 with received 30 and refund 0 gives PART_RECEIVABLE.
     */
    private Integer judgmentCreditRepayPlanStatus(BigDecimal paidAmount,BigDecimal receivedAmount, BigDecimal refundAmount ){
        Integer status = null;
        // compareTo ignores scale, so 100.00 and 100 count as equal here.
        if(paidAmount.compareTo(receivedAmount.add(refundAmount))==0){
            status = CreditRepayPlanStatusEnum.RECEIVABLE.getCode();
        } else if (receivedAmount.compareTo(BigDecimal.ZERO)==0){
            status = CreditRepayPlanStatusEnum.NOT_RECEIVABLE.getCode();
        } else {
            status = CreditRepayPlanStatusEnum.PART_RECEIVABLE.getCode();
        }
        return status;
    }
}
