/*
 * Scheduled string-code check that runs regular checks and then allot-sale checks over outbound
 * notice order detail rows that need string codes. A cache key serves as a run lock, so an
 * overlapping trigger skips its run, and the lock is cleared at startup. Each detail row becomes a
 * check request carrying a third-party order number. For regular rows that number is resolved from
 * the notice order's business type and cached per document. Requests are checked one document at a
 * time, and the results are handed to the string-code service.
 */
package com.brasanor.tcbj.app.open.biz.scheduler;

import cn.hutool.core.collection.CollUtil;

import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CsOutNoticeOrderDetailReqDto;
import com.brasanor.tcbj.api.dto.response.CsOutNoticeOrderDetailRespDto;
import com.brasanor.tcbj.api.query.ICsOutNoticeOrderDetailQueryApi;
import com.brasanor.tcbj.app.open.biz.apiimpl.query.StringCodeQueryApiImpl;
import com.brasanor.tcbj.app.open.biz.service.FetchDataService;
import com.brasanor.tcbj.app.open.biz.service.IStringCodeService;
import com.brasanor.tcbj.center.openapi.api.dto.request.StringCodeCheckReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.StringCodeCheckRespDto;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsOutNoticeOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsTransferOrderApi;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutNoticeOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;
import com.brasanor.yundt.cube.center.trade.api.dto.response.BizSaleOrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.ISaleOrderQueryApi;
import com.yunxi.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.boot.CommandLineRunner;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component("stringCodeCheckEvent")
@Scope("prototype")
public class StringCodeCheckEvent extends SingleTupleScheduleEvent implements CommandLineRunner {

    private static final Logger logger = LoggerFactory.getLogger(StringCodeCheckEvent.class);
    @Resource
    private ICacheService cacheService;
    @Resource
    private ICsOutNoticeOrderDetailQueryApi csOutNoticeOrderDetailQueryApi;
    @Resource
    private StringCodeQueryApiImpl stringCodeQueryApiImpl;
    @Resource
    private IStringCodeService stringCodeService;
    @Resource
    private ICsOutNoticeOrderQueryApi csOutNoticeOrderQueryApi;
    @Resource
    private ICsTransferOrderApi csTransferOrderQueryApi;
    @Resource
    private ISaleOrderQueryApi saleOrderQueryApi;

    /**
     * Hash key whose fields are document numbers and whose values are the resolved third-party
     * order numbers, so each notice order is queried once per cache period.
     */
    private static final String CHECK_ORDER_KEY = "StringCodeCheckEvent:thirdNo";
    /**
     * Key under which allot-sale documents get the flag "1" when their third-party number is first
     * resolved.
     */
    private static final String CHECK_ORDER_KEY_FLAG = "StringCodeCheckEvent:syncFlag";


    @Override
    public void before(TaskMsg taskMsg) {
        // Puts a fresh request id into the logging MDC so that logs from this run share one id.
        MDC.put("yes.req.requestId",RequestId.createReqId());
        logger.info("异步串码校验定时任务开始");
    }

    @Override
    public boolean execute(TaskMsg taskMsg) {

        /**
         * 加缓存防止重复执行定时任务
         */
        String key = "StringCodeCheckEvent";
        // The lock key and the time 60000 are handed to setIfAbsent, and only a caller that
        // creates the key goes on to run the checks.
        int cacheTime = 1 * 60000;
        // When the key already exists the run is skipped but still reported as success. This
        // return sits before the try, so the finally block never deletes a lock that another run
        // holds.
        if (Boolean.FALSE.equals(cacheService.setIfAbsent(key, 1, cacheTime))) {
            logger.info("有任务执行中");
            return true;
        }
        try {
            // Regular checks run before allot-sale checks, and an exception in the first skips the
            // second.
            execute();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            logger.info("串码任务执行异常:{}", e.getMessage());
            return false;
        } finally {
            // The lock is released on success and on failure alike, so the next scheduled run can
            // start.
            cacheService.delCache(key);
        }
    }

    private void execute() {
        /**
         * 常规串码
         */
        commonStringCheck();

        /**
         * 调拨销售串码
         */
        allotSaleStringCheck();
    }

    //调拨销售串码检查
    private void allotSaleStringCheck() {
        // Flag 2 selects allot-sale detail rows; the regular path uses flag 1.
        CsOutNoticeOrderDetailReqDto detailReqDto = new CsOutNoticeOrderDetailReqDto();
        //只同步调拨需要串码的单据
        detailReqDto.setStringCodeFlag(2);
        // The lambda ignores req and queries with detailReqDto. That is the same object handed to
        // fetchAll below, so both names refer to one instance.
        FetchDataService<CsOutNoticeOrderDetailReqDto, CsOutNoticeOrderDetailRespDto> dataListFetch = req -> {
            return csOutNoticeOrderDetailQueryApi.queryByPagePost(detailReqDto).getData();
        };
       // A null or empty result does nothing. Otherwise each detail row becomes one check request,
       // the requests are grouped by document number, and doExecute runs once per document with
       // all of its rows.
       Optional.ofNullable(dataListFetch.fetchAll(detailReqDto))
                .filter(CollUtil::isNotEmpty)
                .map(details -> details.stream().map(i -> {
                    StringCodeCheckReqDto reqDto = new StringCodeCheckReqDto();
                    reqDto.setDocumentNo(i.getDocumentNo());
                    //调拨销售计划表根据业务类型分别获取第三方单号
                    reqDto.setEasSaleOrderNo(getThirdNoBySaleAllot(i));
                    reqDto.setNum(i.getDoneQuantity().intValue());
                    reqDto.setItemLongCode(i.getLongCode());
                    reqDto.setBatch(i.getBatch());
                    return reqDto;
                }).collect(Collectors.toList()).stream().collect(Collectors.groupingBy(StringCodeCheckReqDto::getDocumentNo)).values())
                .ifPresent(val -> val.forEach(this::doExecute));
    }

    /**
     * Reads the numbers from the detail row itself, with no cache. Examples: split "S1" with EAS
     * "E1" gives "S1". Split "S1" with a blank EAS number fails the filter and, since EAS is
     * blank, gives the sale order number. A null split with EAS "E1" gives "E1".
     */
    private String getThirdNoBySaleAllot(CsOutNoticeOrderDetailRespDto i) {
        //拆分平台单号和EAS单号都有时取拆分平台单号，否则取EAS单号，都没有取销售单号
        return Optional.ofNullable(i.getSplitPlatformNo())
                .filter(r-> StringUtils.isNotBlank(r) && StringUtils.isNotBlank(i.getEasOrderNo()))
                .orElseGet(() -> Optional.ofNullable(i.getEasOrderNo()).filter(StringUtils::isNotBlank).orElse(i.getSaleOrderNo()));
    }

    /***
     * 常规串码
     */
    private void commonStringCheck() {
        // Flag 1 selects regular detail rows. Unlike the allot-sale path, the third-party number
        // comes from the notice order through the cache.
        CsOutNoticeOrderDetailReqDto detailReqDto = new CsOutNoticeOrderDetailReqDto();
        //只同步常规需要串码的单据
        detailReqDto.setStringCodeFlag(1);
        FetchDataService<CsOutNoticeOrderDetailReqDto, CsOutNoticeOrderDetailRespDto> dataListFetch = req -> {
            return csOutNoticeOrderDetailQueryApi.queryByPagePost(detailReqDto).getData();
        };
        // Because of the grouping, a document with three detail rows is checked in one call
        // carrying three requests.
        Optional.ofNullable(dataListFetch.fetchAll(detailReqDto))
                .filter(CollUtil::isNotEmpty).map(details -> details.stream()
                .map(i -> {
                    StringCodeCheckReqDto reqDto = new StringCodeCheckReqDto();
                    reqDto.setDocumentNo(i.getDocumentNo());
                    reqDto.setEasSaleOrderNo(getThirdNo(i));
                    reqDto.setNum(i.getDoneQuantity().intValue());
                    reqDto.setItemLongCode(i.getLongCode());
                    reqDto.setBatch(i.getBatch());
                    return reqDto;
                }).collect(Collectors.toList()).stream()
                .collect(Collectors.groupingBy(StringCodeCheckReqDto::getDocumentNo)).values()).ifPresent(val -> val.forEach(this::doExecute));
    }


    /**
     * Returns the cached number for the document when the hash holds one. On a miss it queries the
     * notice order by document number, resolves the number by business type, and caches it.
     */
    private String getThirdNo(CsOutNoticeOrderDetailRespDto i) {

        //先查缓存
        return Optional.ofNullable(cacheService.hget(CHECK_ORDER_KEY, i.getDocumentNo(), String.class))
                .orElseGet(() -> {
                    //查询出库通知单
                    CsOutNoticeOrderRespDto data = csOutNoticeOrderQueryApi.queryByDocumentNo(i.getDocumentNo()).getData();
                    String thirdNo = getThirdNo(data);
                    // Cached under the document number with the time 60 * 30 = 1800. On a cache
                    // hit the method returns before reaching this point, so the flag below is set
                    // only on a miss.
                    cacheService.hset(CHECK_ORDER_KEY, i.getDocumentNo(), thirdNo, 60 * 30);
                    //调拨销售单记录同步标识
                    if(CsPcpBusinessTypeEnum.ALLOT_SALE.getCode().equals(data.getBusinessType())){
                        cacheService.setCache(CHECK_ORDER_KEY_FLAG, i.getDocumentNo(),"1", 60 * 30);
                    }
                    return thirdNo;
                });

    }

    /**
     * Handles one document's requests: runs the check, drops passed documents from the number
     * cache, then passes every result on.
     */
    private void doExecute(List<StringCodeCheckReqDto> list) {
        List<StringCodeCheckRespDto> checkResult = getCheckResult(list);
        //成功直接清除缓存
        Optional.of(checkResult.stream().filter(StringCodeCheckRespDto::isCheckResult)
                .map(StringCodeCheckReqDto::getDocumentNo).collect(Collectors.toList())).filter(CollUtil::isNotEmpty)
                .ifPresent(orderNos -> cacheService.hdel(CHECK_ORDER_KEY, orderNos.toArray(new String[]{})));

        // All results, passed and failed, go to the service after the hash cleanup.
        stringCodeService.sendMqAndUpdateCache(checkResult);
    }

    private List<StringCodeCheckRespDto> getCheckResult(List<StringCodeCheckReqDto> list) {
        // Calls the local API implementation directly and unwraps the list from its RestResponse.
        RestResponse<List<StringCodeCheckRespDto>> check = stringCodeQueryApiImpl.check(list);
        return RestResponseHelper.extractData(check);
    }

    @Override
    public void after(TaskMsg taskMsg) {
        logger.info("异步串码校验定时任务结束");
    }


    /**
     * Picks the third-party number by business type. Case labels with no statements fall through
     * to the next return, so each group shares one rule.
     */
    private String getThirdNo(CsOutNoticeOrderRespDto noticeOrderRespDto) {
        switch (CsPcpBusinessTypeEnum.getByCode(noticeOrderRespDto.getBusinessType())) {

            case INTERNAL_DEAL:
                // 宝贝内调：关联推送共享中心的调拨单校验原始店铺单号
            case INTERNAL_DEAL_RETURN:
                // Looks up the transfer order by relevance number and takes its external purchase
                // order number. A missing transfer order, or one with a null number, falls back to
                // the notice order's external order number.
                return Optional.ofNullable(RestResponseHelper.extractData(csTransferOrderQueryApi.queryByTransferOrderNo(noticeOrderRespDto.getRelevanceNo()))).map(CsTransferOrderRespDto::getExternalPurchaseOrderNo).orElse(noticeOrderRespDto.getExternalOrderNo());
            // This group returns the external order number when it is non-empty, else the
            // relevance number; for example "" with relevance "R9" gives "R9". Unlike isNotBlank
            // elsewhere, isNotEmpty keeps a value made only of spaces.
            case ALLOT_OUT:
                // 网店调拨出库单：关联网店调拨单校验原始店铺单号
            case MAIYOU_ALLOT_OUT:
                // 自营平台调拨出库单：关联的共享调拨单的原始店铺单号
            case ALLOT_IN_ONLY:
                // 网店调拨入库单：关联网店调拨单校验原始店铺单号
            case ALLOT_OUT_ONLY:
                // 网店调拨出库单：关联网店调拨单校验原始店铺单号
            case ALLOT_SALE:
                // 自营平台调拨销售出库：关联的共享销售单的原始店铺单号
            case ALLOT_SALE_BH:
                //宝贝平台调拨销售出库：关联的共享销售单的原始店铺单号
                return Optional.ofNullable(noticeOrderRespDto.getExternalOrderNo()).filter(StringUtils::isNotEmpty).orElse(noticeOrderRespDto.getRelevanceNo());
            // This group returns the relevance number as it is, even when null.
            case OTHER_OUT:
                // 其他出库单：关联的共享退换货单的原始店铺单号
            case OTHER_IN:
                // 其他入库单：关联的共享退换货单的原始店铺单号
            case REPLENISH_ORDER:
                // 补单出库单: 关联的共享退换货单的原始店铺单号
            case INSPECTION_QUALIFIED:
                //调拨质检确认单: 关联的共享退换货单的原始店铺单号
                return noticeOrderRespDto.getRelevanceNo();
            // Returns the notice order's own document number.
            case ALLOT_LOSE_EFFICACY:
                //调拨失效：取单据号
                return noticeOrderRespDto.getDocumentNo();
            // NUTRITION_INTEGRAL and every case down to BAIJIAN_DIRECT_SALES share one path: the
            // sale order is looked up by relevance number.
            case NUTRITION_INTEGRAL:
            case OTHER_OUT_STOCK:
                // 其他出库单：关联销售单的订单单号
            case AGENCY_ORDER:
                // 代理商订货单：关联销售单的订单单号
            case SHOPPE_ORDER:
                // Shoppe出库单：关联销售单的订单单号
            case INTEGRAL_ORDER:
                // 营养积分订货单：关联销售单的订单单号
            case REPLENISHMENT_ORDER:
                // 补单订货单：关联销售单的订单单号
            case ACTIVITY_ORDER:
                // 活动订货单：关联销售单的订单单号
            case INTERNAL_DISTRIBUTION:
                // 内部分销单：关联销售单的订单单号
            case SECONDARY_DISTRIBUTION:
                // 二次分销单：关联销售单的订单单号
            case COMPENSATION_ORDER:
                // 赔付订货单：关联销售单的订单单号
            case QUALITY_REFUNDING_ORDER:
                // 质量退货订货单：关联销售单的订单单号
            case PRESALE_ORDER:
                // 预售订货单：关联销售单的订单单号
            case CUSTOMER_REFUNDING_ORDER:
                // 客户退货订货单：关联销售单的订单单号
            case CLAIM_POSTING:
                // 理赔订货单：关联销售单的订单单号
            case CLAIM_REISSUE:
                // 理赔补发订货单：关联销售单的订单单号
            case COMMON_ORDER:
                //普通订货单：关联的销售单单号
            case BAIJIAN_DIRECT_SALES:
                //直供销售单：关联的销售单单号
                BizSaleOrderRespDto saleOrderRespDto = Optional.ofNullable(saleOrderQueryApi.queryByOrderNo(noticeOrderRespDto.getRelevanceNo()).getData()).orElse(new BizSaleOrderRespDto());
                // When the sale order is not found, the empty DTO has null platform numbers, so
                // getThirdOrderNo falls back to the relevance number.
                return getThirdOrderNo(noticeOrderRespDto.getRelevanceNo(), saleOrderRespDto);
            default:
                // Any other business type uses the notice order's external order number.
                return noticeOrderRespDto.getExternalOrderNo();
        }
    }

    /**
     * 获取订货单的第三方单号
     *
     * @param saleOrderNo       销售单单号
     * @param saleOrderRespDto  销售单信息
     * @return 第三方单号
     */
    private String getThirdOrderNo(String saleOrderNo, BizSaleOrderRespDto saleOrderRespDto) {
        //拆分平台单号和EAS单号都有时取拆分平台单号，否则取EAS单号，都没有取销售单号
        return Optional.ofNullable(saleOrderRespDto.getSplitPlatformNo())
                .filter(r-> StringUtils.isNotBlank(r) && StringUtils.isNotBlank(saleOrderRespDto.getEasOrderNo()))
                .orElseGet(()-> Optional.ofNullable(saleOrderRespDto.getEasOrderNo()).filter(StringUtils::isNotBlank).orElse(saleOrderNo));
    }

    //项目启动时清空缓存
    @Override
    public void run(String... args) throws Exception {
        // Removes the run lock at application startup, so a key left behind by a stopped process
        // does not make the scheduled runs skip.
        cacheService.delCache("StringCodeCheckEvent");
    }
}
