/*
 * Builds export jobs for offline balance accounts and offline balance flows. Each public method
 * turns a JSON filter into a request DTO and fills a missing merchant id from the organization
 * request header. It then hands BaseExportService.executor a callback that pages through the
 * rebate query API 5000 rows at a time and collects every row in one list. The callback then
 * either calls exportUrl with that list or marks the job failed through ExportService. The success
 * response is built as soon as executor returns.
 */
package com.brasanor.tcbj.module.export.biz.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.rebate.api.dto.request.OfflineBalanceAccountReqDto;
import com.yx.tcbj.center.rebate.api.dto.request.OfflineBalanceFlowReqDto;
import com.yx.tcbj.center.rebate.api.dto.response.OfflineBalanceAccountRespDto;
import com.yx.tcbj.center.rebate.api.dto.response.OfflineBalanceFlowRespDto;
import com.yx.tcbj.center.rebate.api.query.IOfflineBalanceAccountQueryApi;
import com.yx.tcbj.center.rebate.api.query.IOfflineBalanceFlowQueryApi;

import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @Description 线下余额导出
 */
@Service
public class OfflineBalanceExportService {

    private static final Logger logger = LoggerFactory.getLogger(OfflineBalanceExportService.class);

    @Resource
    private IContext context;

    @Resource
    private ExportService exportService;

    @Resource
    private IOfflineBalanceAccountQueryApi offlineBalanceAccountQueryApi;

    @Resource
    private IOfflineBalanceFlowQueryApi offlineBalanceFlowQueryApi;

    /**
     * Read only by headerOrgId, which supplies the merchant fallback for both exports.
     */
    @Resource
    private HttpServletRequest request;
    
    // 从请求头读取组织ID
    public String headerOrgId() {
        // Gives null when the header is absent; callers test with StringUtils.isNotEmpty, so null
        // and empty both leave the merchant unset.
        String organizationId = request.getHeader("yes-req-cus-b2b-organizationId");
        logger.info("获取请求头组织ID：{}", organizationId);
        return organizationId;
    }

    /**
     * 将异步下载任务放入队列
     *
     * @param filter 筛选条件
     * @return rest接口响应
     */
    public RestResponse<Object> exportOfflineBalanceAccountSyn(String filter) {
        OfflineBalanceAccountReqDto offlineBalanceAccountReqDto = JSON.parseObject(filter, OfflineBalanceAccountReqDto.class);
        
        // A merchantId already in the filter wins, and the header only fills the gap. Long.valueOf
        // throws NumberFormatException for a non-numeric header, and that happens before executor
        // is called, so no job is created in that case.
        if(Objects.isNull(offlineBalanceAccountReqDto.getMerchantId())){
            // 未传商户ID时取请求头组织ID
            String orgIdStr = headerOrgId();
            logger.info("请求头组织ID：{}", orgIdStr);
            if (StringUtils.isNotEmpty(orgIdStr)) {
                offlineBalanceAccountReqDto.setMerchantId(Long.valueOf(orgIdStr));
            }
        }

        // Serialized once, after the merchant fallback, so every page query and the executor get
        // the same filter string, including a merchant id taken from the header.
        String finalFilter = com.brasanor.huieryun.core.util.JSON.toJsonString(offlineBalanceAccountReqDto);
        String name = ExportTypeEnum.BALANCE_ACCOUNT.getName();
        BaseExportService baseExportService = new BaseExportService(name, ExportTypeEnum.BALANCE_ACCOUNT);
        baseExportService.executor(req -> {
            Long total = null;
            double num = 0;
            Integer pageNum = 1;
            Integer pageSize = 5000;
            List<OfflineBalanceAccountRespDto> rList = Lists.newArrayList();
            // total is null only before the first page, which forces at least one query. After
            // that the loop runs while pageNum <= num, and num is fixed from the first page's
            // total and never recomputed.
            while (total == null || pageNum <= num) {
                PageInfo<OfflineBalanceAccountRespDto> pageInfo = RestResponseHelper.extractData(offlineBalanceAccountQueryApi.queryByPage(finalFilter, pageNum, pageSize));
                if (CollectionUtils.isNotEmpty(pageInfo.getList())) {
                    logger.info("执行异步任务查询{}结果:{},UUID:{}", name, pageInfo.getList().size(), baseExportService.getId());
                    rList.addAll(pageInfo.getList());
                }
                if (total == null) {
                    total = pageInfo.getTotal();
                    // Double division keeps the remainder, so a partial last page still counts.
                    // Example: total 12001 gives ceil(2.4002) = 3, so pages 1, 2 and 3 are
                    // fetched. Total 0 gives num 0, and the loop stops after page 1.
                    num = Math.ceil(Double.valueOf(total) / pageSize);
                    logger.info("执行异步任务初始化UUID:{},查询{}总数:{},一共需要分批:{}次", baseExportService.getId(), name, total, num);
                }
                pageNum++;
            }
            logger.info(name + "列表查询数据转换结果大小:{},UUID:{}", rList.size(), baseExportService.getId());
            // All pages are held in memory before the file is written. An empty result marks the
            // job failed through exportService.fail instead of exporting an empty file.
            if (CollectionUtils.isNotEmpty(rList)) {
                baseExportService.exportUrl(rList, OfflineBalanceAccountRespDto.class);
            } else {
                exportService.fail(baseExportService.getId(), "导出" + name + "列表,数据为空");
            }
            return null;
        }, finalFilter);
        // Built without looking at the callback's outcome, so an empty export is reported only
        // through exportService.fail, not in this response.
        return new RestResponse<>("0", "导出" + name + "成功");
    }

    /**
     * 将异步下载任务放入队列
     *
     * @param filter 筛选条件
     * @return rest接口响应
     */
    public RestResponse<Object> exportOfflineBalanceFlowSyn(String filter, String type) {
        String name = ExportTypeEnum.BALANCE_FLOW.getName();
        BaseExportService baseExportService = new BaseExportService(name, ExportTypeEnum.BALANCE_FLOW);
        // Unlike the account export, the DTO is kept as an object so it can be re-serialized or
        // mutated for each page rather than fixed as one string.
        OfflineBalanceFlowReqDto offlineBalanceFlowReqDto = com.brasanor.huieryun.core.util.JSON.parseObject(filter, OfflineBalanceFlowReqDto.class);
        if(Objects.isNull(offlineBalanceFlowReqDto.getMerchantId())){
            // 未传商户ID时取请求头组织ID
            String orgIdStr = headerOrgId();
            logger.info("请求头组织ID：{}", orgIdStr);
            if (StringUtils.isNotEmpty(orgIdStr)) {
                offlineBalanceFlowReqDto.setMerchantId(Long.valueOf(orgIdStr));
            }
        }
        baseExportService.executor(req -> {
            Long total = null;
            double num = 0;
            Integer pageNum = 1;
            Integer pageSize = 5000;
            List<OfflineBalanceFlowRespDto> rList = Lists.newArrayList();
            while (total == null || pageNum <= num) {
                PageInfo<OfflineBalanceFlowRespDto> pageInfo = null;
                // "ALL" sets pageNum and pageSize on the DTO itself and sends it to
                // queryByFlowPage. Any other type, including null, serializes the DTO to JSON for
                // queryByPage and passes the page numbers separately.
                if ("ALL".equals(type)) {
                    offlineBalanceFlowReqDto.setPageNum(pageNum);
                    offlineBalanceFlowReqDto.setPageSize(pageSize);
                    pageInfo = RestResponseHelper.extractData(offlineBalanceFlowQueryApi.queryByFlowPage(offlineBalanceFlowReqDto));
                } else {
                    pageInfo = RestResponseHelper.extractData(offlineBalanceFlowQueryApi.queryByPage(com.brasanor.huieryun.core.util.JSON.toJsonString(offlineBalanceFlowReqDto), pageNum, pageSize));
                }
                if (CollectionUtils.isNotEmpty(pageInfo.getList())) {
                    logger.info("执行异步任务查询{}结果:{},UUID:{}", name, pageInfo.getList().size(), baseExportService.getId());
                    rList.addAll(pageInfo.getList());
                }
                // Same page-count rule as the account export: for example, total 5000 gives num 1,
                // so only page 1 is read.
                if (total == null) {
                    total = pageInfo.getTotal();
                    num = Math.ceil(Double.valueOf(total) / pageSize);
                    logger.info("执行异步任务初始化UUID:{},查询{}总数:{},一共需要分批:{}次", baseExportService.getId(), name, total, num);
                }
                pageNum++;
            }
            logger.info(name + "列表查询数据转换结果大小:{},UUID:{}", rList.size(), baseExportService.getId());
            // As in the account export, every page is collected before exportUrl runs, and an
            // empty result becomes a failed job.
            if (CollectionUtils.isNotEmpty(rList)) {
                baseExportService.exportUrl(rList, OfflineBalanceFlowRespDto.class);
            } else {
                exportService.fail(baseExportService.getId(), "导出" + name + "列表,数据为空");
            }
            return null;
        }, filter);
        return new RestResponse<>("0", "导出" + name + "成功");
    }
}
