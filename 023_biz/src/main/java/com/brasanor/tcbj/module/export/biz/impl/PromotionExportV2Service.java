/*
 * Queues a promotion activity export through BaseExportService.executor. Its callback fetches all
 * rows in one IPromotionApi.queryActivity call made with the given query DTO. It then writes them
 * with exportUrl, or marks the job failed through ExportService when the data is null or empty.
 * The method returns a code-0 response once executor returns.
 */
package com.brasanor.tcbj.module.export.biz.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.biz.promotion.IPromotionApi;
import com.brasanor.tcbj.api.biz.promotion.dto.PromotionActivityQueryDto;
import com.brasanor.tcbj.api.biz.promotion.dto.PromotionExportRow;
import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @className: PromotionExportV2Service
 * @description: 资源促销列表导出服务实现
 */
@Service
public class PromotionExportV2Service {

    private static final Logger logger = LoggerFactory.getLogger(com.brasanor.tcbj.module.export.biz.impl.PromotionExportV2Service.class);

    @Resource
    private IPromotionApi promotionApi;
    @Resource
    private ExportService exportService;

    /**
     * @param queryDto 促销活动导出请求参数
     * @param pageNo   当前页码
     * @param pageSize 每页条数
     * @return 将异步下载任务放入队列
     */
    public RestResponse<Object> exportPromotionActivity(PromotionActivityQueryDto queryDto, Integer pageNo, Integer pageSize) {
        logger.info("导出促销活动请求参数：{}", JSON.toJSONString(queryDto));
        BaseExportService baseExportService = new BaseExportService(ExportTypeEnum.EXCHANGE_PROMOTION.getName(), ExportTypeEnum.EXCHANGE_PROMOTION);
        // Rows come from a single query without paging, and executor gets null as its filter
        // argument.
        baseExportService.executor(req -> {
            List<PromotionExportRow> list = promotionApi.queryActivity(queryDto).getData();
            // A null data payload and an empty list both count as no data, so the job is failed
            // and no file is produced.
            if (list == null || list.size() == 0) {
                exportService.fail(baseExportService.getId(), "导出" + ExportTypeEnum.EXCHANGE_PROMOTION.getName() + "列表，数据为空");
                return null;
            }
            baseExportService.exportUrl(list, PromotionExportRow.class);
            return null;
        }, null);
        return new RestResponse<>("0", "导出" + ExportTypeEnum.EXCHANGE_PROMOTION.getName() + "成功");
    }
}
