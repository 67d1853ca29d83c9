/*
 * Exports rebate (exchange balance) accounts, with one or several activities selected. A request
 * with at most one effective activity id goes through the inherited export flow, using queryData
 * page by page. With several ids, execute creates an export record and returns at once. A pooled
 * thread then reads every page of each activity, checks the row count against TOTAL_MAX, converts
 * the rows, writes an xls file and marks the record as succeeded or failed. Row conversion looks
 * up each distinct activity once and fills in the activity code and name. The user id is captured
 * on the calling thread and set again on the worker thread.
 */
package com.brasanor.tcbj.module.export.biz.impl.operation;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.mj.biz.commons.utils.EasyPoiExportUtil;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.module.export.biz.abs.ReportExportAbstract;
import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;
import com.brasanor.tcbj.module.export.biz.dto.request.ExchangeBalanceAccountExportReqDto;
import com.brasanor.tcbj.module.export.biz.impl.ExportService;
import com.brasanor.tcbj.module.export.biz.utils.ThreadPoolUtil;
import com.brasanor.tcbj.module.export.biz.vo.operation.ExchangeAccountVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceAccountReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response.ExchangeBalanceAccountRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.query.IExchangeBalanceAccountQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @desc: 返利账户导出
 **/
@Service
public class ExchangeAccountService extends ReportExportAbstract<ExchangeBalanceAccountRespDto, ExchangeBalanceAccountExportReqDto, ExchangeAccountVo> {

    private Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private IExchangeBalanceAccountQueryApi exchangeBalanceAccountQueryApi;

    @Resource
    private IActivityQueryApi activityQueryApi;

    @Resource
    private ExportService exportService;

    @Resource
    private IContext context;

    /**
     * 总导出数量最大限制
     */
    private static final Integer TOTAL_MAX = 10000_0;
    /**
     * 批量查询时，每次批量查询的最大值
     */
    private static final Integer BATCH_NUM = 5000;

    @Override
    public ExportTypeEnum getExportType() {
        return ExportTypeEnum.PROMOTION_EXCHANGE_ACCOUNT;
    }

    @Override
    public PageInfo<ExchangeBalanceAccountRespDto> queryData(ExchangeBalanceAccountExportReqDto exchangeBalanceAccountExportReqDto) {
        //有效性验证
        exchangeBalanceAccountExportReqDto.validate();
        // The effective ids are read only after validate() has run on the request.
        List<Long> effectiveActivityIds = exchangeBalanceAccountExportReqDto.getEffectiveActivityIds();
        
        // With several ids, this query covers just the first activity and uses the request's own
        // page number and size. With one or no id, it uses the request's activityId field.
        if (effectiveActivityIds.size() > 1) {
            // 单活动查询（但只返回第一页数据）
            ExchangeBalanceAccountReqDto reqDto = buildActivityReqDto(exchangeBalanceAccountExportReqDto, effectiveActivityIds.get(0));
            RestResponse<PageInfo<ExchangeBalanceAccountRespDto>> response = exchangeBalanceAccountQueryApi.queryByPage(reqDto);
            return RestResponseHelper.extractData(response);
        } else {
            // 单活动情况
            ExchangeBalanceAccountReqDto reqDto = buildActivityReqDto(exchangeBalanceAccountExportReqDto, 
                exchangeBalanceAccountExportReqDto.getActivityId());
            RestResponse<PageInfo<ExchangeBalanceAccountRespDto>> response = exchangeBalanceAccountQueryApi.queryByPage(reqDto);
            return RestResponseHelper.extractData(response);
        }
    }

    @Override
    public ExchangeBalanceAccountExportReqDto definePrams(ExchangeBalanceAccountExportReqDto exchangeBalanceAccountExportReqDto) {

        return exchangeBalanceAccountExportReqDto;
    }

    @Override
    public Gson buildGson() {
        return new GsonBuilder()
                .setDateFormat(DATE_PATTERN)
                .create();
    }

    @Override
    public List<ExchangeAccountVo> getExportDtoList(List<ExchangeBalanceAccountRespDto> exportDtoList, Class<ExchangeAccountVo> vo) {
        List<ExchangeAccountVo> exchangeAccountVos = Lists.newArrayList();
        
        // 查询活动信息
        Map<Long, ActivityRespDto> activityMap = queryActivityInfo(exportDtoList);
        
        // Rows are converted in input order, so the export keeps the order in which pages were
        // collected.
        for (ExchangeBalanceAccountRespDto exchangeBalanceAccountRespDto : exportDtoList) {
            ExchangeAccountVo exchangeAccountVo = new ExchangeAccountVo();
            // Shared fields are copied first; the explicit setters below then overwrite the fields
            // that need formatting.
            CubeBeanUtils.copyProperties(exchangeAccountVo, exchangeBalanceAccountRespDto);
            
            // 设置活动信息
            setActivityInfo(exchangeAccountVo, exchangeBalanceAccountRespDto, activityMap);
            
            //是否提前续余额
            exchangeAccountVo.setAdvanceReturnStr(exchangeBalanceAccountRespDto.isAdvanceReturn() ? "是" : "否");
            // updateTime is written as text in DATE_PATTERN rather than kept as a raw date.
            exchangeAccountVo.setUpdateTime(DateUtil.getDateFormat(exchangeBalanceAccountRespDto.getUpdateTime(), DATE_PATTERN));

            exchangeAccountVos.add(exchangeAccountVo);
        }

        return exchangeAccountVos;
    }

    @Override
    public RestResponse<Object> execute(ExchangeBalanceAccountExportReqDto r, Class<ExchangeAccountVo> vo) {
        logger.info(getExportType().getName() + "导出：{}", JSON.toJSONString(r));
        // 有效性验证
        r.setPageNum(1);
        // Paging is forced to page 1, size 1 before validation. The multi-activity path later
        // replaces these per activity with page 1 and BATCH_NUM, so they reach queries only
        // through the single-activity path.
        r.setPageSize(1);
        r.validate();
        List<Long> effectiveActivityIds = r.getEffectiveActivityIds();
        // 单活动导出
        if (effectiveActivityIds.size() <= 1) {
            // Zero or one effective activity id is exported by the inherited execute without any
            // special handling.
            return super.execute(r, vo);
        }

        // 多活动导出
        String fileName = getExportType().getName() + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
        // The export record is created before the task is submitted, so the worker can report its
        // result against this id.
        Long id = exportService.init(fileName, getExportType());
        // The user id is read on the request thread, because the task below sets it again on its
        // own thread before making any query.
        Long userId = context.userId();
        // submit returns immediately, so the caller gets a success reply before the file exists.
        // The real outcome is recorded only through exportService.success or fail.
        ThreadPoolUtil.executorService.submit(() -> {
            try {
                logger.info("异步执行-" + getExportType().getName() + " 多活动导出, activities: {}", effectiveActivityIds);
                //1.准备环境
                String uuid = java.util.UUID.randomUUID().toString().replace("-", "");
                // Each async run gets a fresh dash-free UUID as its request id in the service
                // context.
                ServiceContext.getContext().set("yes.req.requestId", uuid);
                context.userId(userId);

                //2.收集所有活动数据
                List<ExchangeBalanceAccountRespDto> allData = Lists.newArrayList();
                // Activities are fully loaded one after another and appended. For example, three
                // activities of 40000 rows each give 120000 rows, which is above the 100000 limit
                // (the literal 10000_0), so the export fails only after all of them have been
                // read.
                for (Long activityId : effectiveActivityIds) {
                    List<ExchangeBalanceAccountRespDto> activityData = queryActivityAllData(r, activityId);
                    allData.addAll(activityData);
                    logger.info("活动 {} 导出数据量: {}, 累计: {}", activityId, activityData.size(), allData.size());
                }
                // 数据大小校验
                if (allData.isEmpty()) {
                    // An empty result is recorded as a failure, not as an empty file.
                    exportService.fail(id, "导出失败：无数据可导出");
                    return;
                }
                if (allData.size() > TOTAL_MAX) {
                    exportService.fail(id, "导出失败：导出数据的数量不能超过" + TOTAL_MAX + "条");
                    return;
                }

                //4.转换为导出格式
                List<ExchangeAccountVo> exportVoList = getExportDtoList(allData, vo);

                //5.生成Excel
                String excelName = "cube/" + fileName;
                // The workbook is written as xls under a name prefixed with "cube/", and the
                // returned URL is stored on the export record.
                String exportUrl = EasyPoiExportUtil.getExportUrl(exportVoList, vo, null, excelName, "xls");
                exportService.success(id, exportUrl);
            } catch (Exception e) {
                logger.error("导出失败：{}", fileName + id);
                logger.error(e.getMessage(), e);
                exportService.fail(id, "导出失败：程序异常");
            }
        });

        // The "0" code only confirms that the task was queued.
        return new RestResponse("0", "导出操作成功");
    }


    /**
     * 查询构建单个活动的所有数据，分批分页查询
     * @param activityId 活动ID
     * @return 该活动的全部数据列表
     */
    private List<ExchangeBalanceAccountRespDto> queryActivityAllData(ExchangeBalanceAccountExportReqDto exportReqDto,
                                                                     Long activityId) {
        // The copied paging is replaced so that each activity is read from its first page in
        // batches of BATCH_NUM (5000).
        ExchangeBalanceAccountReqDto reqDto = buildActivityReqDto(exportReqDto, activityId);
        reqDto.setPageNum(1);
        reqDto.setPageSize(BATCH_NUM);

        List<ExchangeBalanceAccountRespDto> result = Lists.newArrayList();

        // 分批查询，直到查询不到数据为止
        List<ExchangeBalanceAccountRespDto> pageList;
        // Pages are requested until one comes back empty. With 12000 rows, pages 1 to 3 return
        // 5000, 5000 and 2000 rows, and page 4 is empty, so four calls are made.
        do {
            RestResponse<PageInfo<ExchangeBalanceAccountRespDto>> response = exchangeBalanceAccountQueryApi.queryByPage(reqDto);
            PageInfo<ExchangeBalanceAccountRespDto> pageInfo = RestResponseHelper.extractData(response);
            pageList = pageInfo.getList();

            if (CollectionUtils.isNotEmpty(pageList)) {
                result.addAll(pageList);
            }

            // 准备下一页
            reqDto.setPageNum(reqDto.getPageNum() + 1);

        } while (CollectionUtils.isNotEmpty(pageList));

        return result;
    }

    /**
     * 构建单个活动的查询请求参数
     */
    private ExchangeBalanceAccountReqDto buildActivityReqDto(ExchangeBalanceAccountExportReqDto exportReqDto, Long activityId) {
        ExchangeBalanceAccountReqDto reqDto = new ExchangeBalanceAccountReqDto();
        // All same-named filters are copied first, then activityId is overwritten so that one
        // export request can drive a query per activity.
        BeanUtils.copyProperties(exportReqDto, reqDto);
        reqDto.setActivityId(activityId);
        // 保持原有的分页参数
        reqDto.setPageNum(exportReqDto.getPageNum());
        // Paging is copied explicitly from the export request; queryActivityAllData overrides it
        // afterwards.
        reqDto.setPageSize(exportReqDto.getPageSize());
        return reqDto;
    }

    /**
     * 查询活动信息
     */
    private Map<Long, ActivityRespDto> queryActivityInfo(List<ExchangeBalanceAccountRespDto> exportDtoList) {
        // Empty input skips the remote lookups entirely.
        if (CollectionUtils.isEmpty(exportDtoList)) {
            return Maps.newHashMap();
        }
        
        // 获取所有活动ID
        Set<Long> activityIds = exportDtoList.stream()
                .map(ExchangeBalanceAccountRespDto::getActivityId)
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());
        
        Map<Long, ActivityRespDto> activityMap = Maps.newHashMap();
        
        // 逐个查询活动信息
        for (Long activityId : activityIds) {
            try {
                // One detail call is made per distinct non-null activity id. A failed or empty
                // lookup is logged and skipped, so those rows are exported without activity fields
                // instead of aborting the whole conversion.
                RestResponse<ActivityRespDto> response = activityQueryApi.queryActivityDetail(activityId);
                ActivityRespDto activity = RestResponseHelper.extractData(response);
                if (activity != null) {
                    activityMap.put(activityId, activity);
                } else {
                    logger.warn("活动信息为空，活动ID: {}", activityId);
                }
            } catch (Exception e) {
                logger.error("查询活动信息失败，活动ID: {}", activityId, e);
            }
        }
        
        return activityMap;
    }

    /**
     * 设置活动信息到导出对象
     */
    private void setActivityInfo(ExchangeAccountVo exchangeAccountVo, 
                                ExchangeBalanceAccountRespDto exchangeBalanceAccountRespDto,
                                Map<Long, ActivityRespDto> activityMap) {
        
        Long activityId = exchangeBalanceAccountRespDto.getActivityId();
        // Rows with no activity id, or whose activity could not be loaded, keep whatever code and
        // name were copied from the response.
        if (activityId != null && activityMap.containsKey(activityId)) {
            ActivityRespDto activity = activityMap.get(activityId);
            exchangeAccountVo.setActivityCode(activity.getActivityCode());
            exchangeAccountVo.setActivityName(activity.getActivityName());
        }
    }
}
