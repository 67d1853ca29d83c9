/*
 * Runs the rebate and gift-balance exports as background jobs, each tracked by an export record
 * that is marked successful with a file URL or failed with a message. Each public method returns a
 * response with code "0" at once, before the data is read. Two methods (gift balance and gift
 * balance advance) create the record through ExportService, capture the caller's user id and
 * context attachments, and submit a worker to ThreadPoolUtil that restores that context, reads one
 * page of results and writes an xls file. The other three hand a paging loop to a
 * BaseExportService, which supplies the record id and writes the file from the collected rows.
 */
package com.brasanor.tcbj.module.export.biz.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.mj.biz.commons.utils.EasyPoiExportUtil;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;
import com.brasanor.tcbj.module.export.biz.utils.ThreadPoolUtil;
import com.brasanor.tcbj.module.export.biz.vo.rebate.GiftBalanceAdvanceExportVo;
import com.brasanor.tcbj.module.export.biz.vo.rebate.GiftBalanceExportVo;
import com.brasanor.tcbj.module.export.biz.vo.rebate.GiftBalanceStatementExportVo;
import com.brasanor.tcbj.module.export.biz.vo.rebate.RebateBalanceExportVo;
import com.brasanor.tcbj.module.export.biz.vo.rebate.RebateFlowExportVo;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.rebate.api.constants.RebateTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RebateDetailQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant.GivePriceTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant.GiveTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant.SwitchEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant.TradeTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.enums.AdvanceStatusEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.enums.SendBackEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceAdvanceQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceStatementQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceAdvanceListRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceListRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceStatementListRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.query.IGiftBalanceAdvanceQueryApi;
import com.brasanor.yundt.cube.center.rebate.api.gift.query.IGiftBalanceQueryApi;
import com.brasanor.yundt.cube.center.rebate.api.gift.query.IGiftBalanceStatementQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.rebate.api.dto.response.BalanceExtRespDto;
import com.yx.tcbj.center.rebate.api.dto.response.RebateDetailExtRespDto;
import com.yx.tcbj.center.rebate.api.query.IBalanceQueryV2Api;
import com.yx.tcbj.center.rebate.api.query.IRebateDetailQueryV2Api;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("rebateExportService")
public class RebateExportService {

    /**
     * Gift balance query API; exportGiftBalance calls it once and exports only the rows in the
     * page it returns.
     */
    @Resource
    private IGiftBalanceQueryApi giftBalanceQueryApi;
    @Resource
    private IGiftBalanceStatementQueryApi giftBalanceStatementQueryApi;
    @Resource
    private IGiftBalanceAdvanceQueryApi giftBalanceAdvanceQueryApi;
    @Resource
    private ExportService exportService;
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;
    /**
     * Request context; its user id is read on the calling thread and written again inside each
     * worker of the two thread-pool exports.
     */
    @Resource
    private IContext context;
    /**
     * Rebate detail query API, paged by explicit page number and size arguments instead of fields
     * on the request DTO.
     */
    @Resource
    private IRebateDetailQueryV2Api iRebateDetailQueryV2Api;
    @Resource
    private IBalanceQueryV2Api balanceQueryV2Api;


    private static final Logger logger = LoggerFactory.getLogger(RebateExportService.class);

    /**
     * 导出赠品账户。
     */
    public RestResponse<Object> exportGiftBalance(BalanceQueryReqDto reqDto) {
        // The timestamp has one-second resolution, so two exports started in the same second get
        // the same file name.
        String fileName = "额度账户_" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");

        // The user id and org id are resolved on the calling thread and captured by the lambda
        // below, because the worker runs later on a pool thread.
        Long userId = context.userId();
        Long orgId = RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(userId));
        // Creates the export record under the user's organization; its id is the only handle the
        // worker uses to report success or failure.
        Long id = exportService.initNew(orgId, fileName, ExportTypeEnum.GIFT_BALANCE);
        // Attachments are captured before submitting so the worker can copy them into its own
        // ServiceContext.
        Map<String, String> attachments = ServiceContext.getContext().getAttachments();

        // submit only queues the task, so the response returned at the end means the export was
        // accepted, not that it finished.
        ThreadPoolUtil.executorService.submit(() -> {
            // 从父线程获取用户上下文数据
            context.userId(userId);
            // The worker writes the user id and org id into the caller's reqDto before the query,
            // so the query carries the captured user and organization.
            reqDto.setUserId(userId);
            // Each captured attachment is copied into the worker's context so the remote query
            // below sees the same attachments as the original request.
            attachments.forEach((k, v) -> ServiceContext.getContext().setAttachment(k, v));
            reqDto.setOrganizationId(orgId);
            try {
                logger.info("执行异步任务：{},orgId:{},userId:{},reqDto:{}", fileName, orgId, userId, JSONObject.toJSONString(reqDto));
                // A single queryPage call: no further pages are requested, so the export holds
                // only what this page contains.
                PageInfo<BalanceListRespDto> pageInfo = RestResponseHelper.extractData(giftBalanceQueryApi.queryPage(reqDto));

                // The negated isNotEmpty is true for a null or empty list, and ends the job with a
                // failure instead of writing an empty file. A null pageInfo would throw here and
                // reach the outer catch.
                if (!CollectionUtils.isNotEmpty(pageInfo.getList())) {
                    exportService.fail(id, "导出额度账户,数据为空");
                    return;
                }
                List<BalanceListRespDto> list = pageInfo.getList();

                List<GiftBalanceExportVo> rList = Lists.newArrayList();
                for (BalanceListRespDto balance : list) {
                    GiftBalanceExportVo giftBalanceExportVo = new GiftBalanceExportVo();
                    giftBalanceExportVo.setCustomerCode(balance.getCustomerCode());
                    giftBalanceExportVo.setCustomerName(balance.getCustomerName());
                    giftBalanceExportVo.setBalance(balance.getBalance());
                    giftBalanceExportVo.setFreezeBalance(balance.getFreezeBalance());
                    giftBalanceExportVo.setUsableBalance(balance.getUsableBalance());
                    String giveFlagName = null;
                    // A null or empty flag leaves the column blank. A flag equal to the ON code
                    // shows the ON name, and any other non-empty value shows the OFF name.
                    if (StringUtils.isNotEmpty(balance.getGiveFlag())) {
                        giveFlagName = balance.getGiveFlag().equals(SwitchEnum.ON.getCode()) ? SwitchEnum.ON.getName() : SwitchEnum.OFF.getName();
                    }
                    giftBalanceExportVo.setGiveFlag(giveFlagName);
                    // Give type and price type are stored as codes and converted to display names
                    // through their enums.
                    giftBalanceExportVo.setGiveType(GiveTypeEnum.toName(balance.getGiveType()));
                    giftBalanceExportVo.setGivePriceType(GivePriceTypeEnum.toName(balance.getGivePriceType()));
                    giftBalanceExportVo.setGiveProportion(balance.getGiveProportion());
                    // The ratio is written only when both parts are present; for example an amount
                    // of 1 and a sum of 10 give "1:10".
                    if (balance.getQuantityScaleAmount() != null && balance.getQuantityScaleSum() != null) {
                        giftBalanceExportVo.setQuantityScale(balance.getQuantityScaleAmount().toString() + ":" + balance.getQuantityScaleSum().toString());
                    }

                    rList.add(giftBalanceExportVo);
                }

                // The workbook name carries a "cube/" prefix and is written in xls format.
                String excelName = "cube/" + fileName;
                // This inner try covers only file generation, so its "错误1" message tells a
                // file-writing failure apart from a query or mapping failure, which reaches the
                // outer catch as "错误2".
                try {
                    String exportUrl = EasyPoiExportUtil.getExportUrl(rList, GiftBalanceExportVo.class, null,
                            excelName, "xls");
                    // The URL returned by the export utility is stored on the record so the user
                    // can download the file.
                    exportService.success(id, exportUrl);

                } catch (Exception e) {
                    e.printStackTrace();
                    String errorMessage = "导出额度账户-错误:{}";
                    logger.error(errorMessage, e.toString());
                    exportService.fail(id, "导出额度账户-错误1:" + e);
                }
            } catch (Exception e) {
                e.printStackTrace();
                logger.error(e.getMessage(), e);
                exportService.fail(id, "导出额度账户-错误2:" + e);
            }
        });

        return new RestResponse("0", "导出额度账户成功");
    }

    public RestResponse<Object> exportGiftBalanceStatement(BalanceStatementQueryReqDto reqDto) {
        // The organization id is resolved before the work is handed off and stored on reqDto, so
        // every page query made by the worker carries it.
        reqDto.setOrganizationId(RestResponseHelper.extractData(customerExtQueryApi.queryCurrentUserOrgId()));
        // 执行异步任务
        String exportTypeName = ExportTypeEnum.GIFT_BALANCE_STATEMENT.getName();
        // BaseExportService supplies the record id used in the logs and in failure reports, and
        // writes the file through exportUrl. The lambda below is its job body, passed together
        // with a null second argument.
        BaseExportService baseExportService = new BaseExportService(exportTypeName, ExportTypeEnum.GIFT_BALANCE_STATEMENT);
        baseExportService.executor(o -> {
            try {
                List<GiftBalanceStatementExportVo> rList = Lists.newArrayList();
                Long total = null;
                // num holds the number of pages computed from the first response, and i holds the
                // next page number after each query.
                double num = 0D, i = 0D;
                Integer pageNum = 1, pageSize = 5000;
                // Each pass requests page pageNum of 5000 rows, then increments pageNum and
                // continues while the new value is at most num. For a total of 12000, num is
                // ceil(12000/5000) = 3, so pages 1, 2 and 3 are read and the loop stops when i
                // becomes 4. For a total of 0, num is 0 and the loop stops after the first query.
                do {
                    // Paging is set on the shared reqDto, so each query overwrites the previous
                    // page number.
                    reqDto.setPageNum(pageNum);
                    reqDto.setPageSize(pageSize);
                    logger.info("执行异步任务查询{}参数:{},UUID:{}", exportTypeName, JSONObject.toJSONString(reqDto), baseExportService.getId());
                    PageInfo<BalanceStatementListRespDto> pageInfo = RestResponseHelper.extractData(giftBalanceStatementQueryApi.queryPage(reqDto));
                    if (CollectionUtils.isNotEmpty(pageInfo.getList())) {
                        logger.info("执行异步任务查询{}结果:{},UUID:{}", exportTypeName,pageInfo.getList().size(), baseExportService.getId());
                    }
                    // total is set from the first response only. Later pages do not change the
                    // page count even if the data changes during the export.
                    if (total == null) {
                        total = pageInfo.getTotal();
                        num = Math.ceil(Double.valueOf(total) / pageSize);
                        logger.info("执行异步任务初始化UUID:{},查询{}总数:{},一共需要分批:{}次", exportTypeName,baseExportService.getId(), total, num);
                    }
                    i = Double.valueOf(++pageNum);
                    if (CollectionUtils.isNotEmpty(pageInfo.getList())) {
                        for (BalanceStatementListRespDto balanceStatementListRespDto : pageInfo.getList()) {
                            GiftBalanceStatementExportVo vo = new GiftBalanceStatementExportVo();
                            // The following lines read trade type and income code back from vo, so
                            // they rely on this copy having filled vo from the response row.
                            CubeBeanUtils.copyProperties(vo, balanceStatementListRespDto);
                            // The trade time is reformatted as text with seconds precision for the
                            // sheet.
                            vo.setTradeTime(DateUtil.getDateFormat(balanceStatementListRespDto.getTradeTime(), "yyyy-MM-dd HH:mm:ss"));
                            vo.setTradeType(TradeTypeEnum.toName(vo.getTradeType()));
                            // Only the code "02" is shown as expenditure; any other value,
                            // including null, is shown as income.
                            vo.setIncomeExpenditure(Objects.equals(vo.getIncomeExpenditure(), "02") ? "支出" : "收入");
                            rList.add(vo);
                        }
                        // Clearing the page list after conversion drops the response rows, so only
                        // the export rows are held until the file is written.
                        pageInfo.getList().clear();
                    }
                } while (total == null || i <= num);

                logger.info(exportTypeName + "列表查询数据转换结果大小:{},UUID:{}", rList.size(), baseExportService.getId());
                // With no rows the record is failed with an empty-data message instead of
                // producing an empty file.
                if (CollectionUtils.isNotEmpty(rList)) {
                    baseExportService.exportUrl(rList, GiftBalanceStatementExportVo.class);
                } else {
                    exportService.fail(baseExportService.getId(), "导出" + exportTypeName + "列表,数据为空");
                }
            } catch (Exception e) {
                e.printStackTrace();
                logger.error("导出{}列表-错误:{}", exportTypeName, e.toString());
                exportService.fail(baseExportService.getId(), "导出" + exportTypeName + "列表错误【" + e.getMessage() + "】");
            }
            // The lambda returns null; the outcome is reported through exportUrl or
            // exportService.fail instead.
            return null;
        }, null);
        return new RestResponse("0", "导出" + exportTypeName + "成功");
    }


    public RestResponse<Object> exportGiftBalanceAdvance(BalanceAdvanceQueryReqDto reqDto) {
        String fileName = "预支额度_" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
        // This record is created with init rather than initNew, so no organization id is passed at
        // creation.
        Long id = exportService.init(fileName, ExportTypeEnum.GIFT_BALANCE_ADVANCE);
        Long uesrId = context.userId();
        // The user id is set on reqDto on the calling thread, before the task is queued.
        reqDto.setUserId(uesrId);
        // The organization attachment is read on the calling thread because the worker reads it
        // from this captured value, not from the request.
        Object organization = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");

        ThreadPoolUtil.executorService.submit(() -> {
            context.userId(uesrId);
            // The attachment is copied when the caller had one. Otherwise the worker's
            // organization attachment is cleared.
            if (Objects.nonNull(organization)) {
                ServiceContext.getContext().setAttachment("yes.req.cus.b2b.organizationid", organization.toString());
            } else {
                ServiceContext.getContext().setAttachment("yes.req.cus.b2b.organizationid", null);
            }
            logger.info("执行异步任务：{}", fileName);
            try {
                // As with gift balances, one queryPage call decides all exported rows.
                PageInfo<BalanceAdvanceListRespDto> pageInfo = RestResponseHelper.extractData(giftBalanceAdvanceQueryApi.queryPage(reqDto));

                if (!CollectionUtils.isNotEmpty(pageInfo.getList())) {
                    exportService.fail(id, "导出预支额度,数据为空:");
                    return;
                }
                List<BalanceAdvanceListRespDto> list = pageInfo.getList();

                List<GiftBalanceAdvanceExportVo> rList = Lists.newArrayList();
                // Rows are copied by property into export objects whose send-back and status
                // fields still hold codes at this point.
                CubeBeanUtils.copyCollection(rList, list, GiftBalanceAdvanceExportVo.class);
                // Each export row is updated in place, replacing the send-back and status codes
                // with their display names before the file is written.
                rList.stream().forEach(e -> {
                    e.setSendBack(SendBackEnum.toName(e.getSendBack()));
                    e.setStatus(AdvanceStatusEnum.toName(e.getStatus()));
                });

                String excelName = "cube/" + fileName;
                // File-writing errors are reported as "错误1" here; query and copy errors reach the
                // outer catch as "错误2".
                try {
                    String exportUrl = EasyPoiExportUtil.getExportUrl(rList, GiftBalanceAdvanceExportVo.class, null,
                            excelName, "xls");
                    exportService.success(id, exportUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                    logger.error("导出预支额度-错误:{}", e.toString());
                    exportService.fail(id, "导出预支额度-错误1:" + e);
                }


            } catch (Exception e) {
                e.printStackTrace();
                logger.error(e.getMessage(), e);
                exportService.fail(id, "导出预支额度-错误2:" + e);
            }
        });
        return new RestResponse("0", "导出预支额度成功");
    }

    public RestResponse<Object> exportRebateDetail(RebateDetailQueryReqDto reqDto) {
        String exportTypeName = ExportTypeEnum.REBATE_FLOW.getName();
        // Same paging scheme as the gift statement export, but this export does not add an
        // organization id to reqDto before the query.
        BaseExportService baseExportService = new BaseExportService(exportTypeName, ExportTypeEnum.REBATE_FLOW);
        baseExportService.executor(o -> {
            try {
                ArrayList<RebateFlowExportVo> rList = Lists.newArrayList();
                Long total = null;
                double num = 0D, i = 0D;
                Integer pageNum = 1, pageSize = 5000;
                do {
                    logger.info("执行异步任务查询{}参数:{},UUID:{}", exportTypeName, JSONObject.toJSONString(reqDto), baseExportService.getId());
                    // pageNum and pageSize go to the API as arguments, so reqDto itself is never
                    // changed by the loop.
                    PageInfo<RebateDetailExtRespDto> pageInfo = RestResponseHelper.extractData(iRebateDetailQueryV2Api.queryRebateDetailByPage(reqDto, pageNum, pageSize));
                    if (CollectionUtils.isNotEmpty(pageInfo.getList())) {
                        // The whole page is logged as JSON, up to 5000 rows per log entry.
                        logger.info("执行异步任务查询{}结果:{},UUID:{}", exportTypeName, JSONObject.toJSONString(pageInfo.getList()), baseExportService.getId());
                    }

                    if (total == null) {
                        total = pageInfo.getTotal();
                        num = Math.ceil(Double.valueOf(total) / pageSize);
                        logger.info("执行异步任务初始化UUID:{},查询{}总数:{},一共需要分批:{}次", baseExportService.getId(), exportTypeName, total, num);
                    }
                    // pageNum is incremented before the loop check, so the loop stops once the
                    // next page would exceed num. For a total of 5001, num is 2, so pages 1 and 2
                    // are read.
                    i = Double.valueOf(++pageNum);
                    if (CollectionUtils.isNotEmpty(pageInfo.getList())) {
                        for (RebateDetailExtRespDto respDto : pageInfo.getList()) {
                            RebateFlowExportVo vo = new RebateFlowExportVo();
                            vo.setUserName(respDto.getUserName());
                            vo.setChangeAmount(respDto.getChangeAmount());
                            vo.setBalanceSnapshot(respDto.getBalanceSnapshot());
                            // The type is converted to an Integer and looked up in RebateTypeEnum.
                            // A missing or non-numeric type, or a lookup that yields null, throws,
                            // and the outer catch then fails the whole export.
                            vo.setTypeName(RebateTypeEnum.getByCode(Integer.valueOf(respDto.getType())).getDesc());
                            vo.setCreateTime(respDto.getCreateTime());
                            vo.setBusinessNo(respDto.getBusinessNo());
                            vo.setExpiredTime(respDto.getExpiredTime());
                            vo.setCustomerCode(respDto.getCustomerCode());
                            vo.setRebateAccountNo(respDto.getRebateAccountNo());
                            vo.setRemark(respDto.getRemark());
                            // The merchant name from the response fills the organization name
                            // column.
                            vo.setOrganizationName(respDto.getMerchantName());
                            rList.add(vo);
                        }
                        // Clearing the page after conversion keeps only the export rows in memory
                        // across pages.
                        pageInfo.getList().clear();
                    }
                } while (total == null || i <= num);

                logger.info(exportTypeName + "列表查询数据转换结果大小:{},UUID:{}", rList.size(), baseExportService.getId());
                if (CollectionUtils.isNotEmpty(rList)) {
                    baseExportService.exportUrl(rList, RebateFlowExportVo.class);
                } else {
                    // An empty result marks the record failed instead of writing a file.
                    exportService.fail(baseExportService.getId(), "导出" + ExportTypeEnum.REBATE_FLOW.getName() + "列表,数据为空");
                }
            } catch (Exception e) {
                e.printStackTrace();
                logger.info("导出{}列表-错误:{}", exportTypeName, e.getMessage());
                exportService.fail(baseExportService.getId(), "导出" + exportTypeName + "列表错误【" + e.getMessage() + "】");
            }
            return null;
        }, null);
        return new RestResponse("0", exportTypeName + "成功");
    }

    /**
     * Takes the rebate-center BalanceQueryReqDto rather than the gift-balance one imported above,
     * and returns the response as a plain Object.
     */
    public Object exportBalance(com.brasanor.yundt.cube.center.rebate.api.dto.request.BalanceQueryReqDto reqDto) {
        String exportTypeName = ExportTypeEnum.REBATE_BALANCE.getName();
        BaseExportService baseExportService = new BaseExportService(exportTypeName, ExportTypeEnum.REBATE_BALANCE);
        baseExportService.executor(o -> {
            try {
                ArrayList<RebateBalanceExportVo> rList = Lists.newArrayList();
                Long total = null;
                double num = 0D, i = 0D;
                Integer pageNum = 1, pageSize = 5000;
                do {
                    logger.info("执行异步任务查询{}参数:{},UUID:{}", exportTypeName, JSONObject.toJSONString(reqDto), baseExportService.getId());
                    // Balances are paged like rebate details, with page number and size passed as
                    // arguments and a fixed page size of 5000.
                    PageInfo<BalanceExtRespDto> pageInfo = RestResponseHelper.extractData(balanceQueryV2Api.queryBalanceByPage(reqDto, pageNum, pageSize));
                    if (CollectionUtils.isNotEmpty(pageInfo.getList())) {
                        logger.info("执行异步任务查询{}结果:{},UUID:{}", exportTypeName, JSONObject.toJSONString(pageInfo.getList()), baseExportService.getId());
                    }

                    if (total == null) {
                        total = pageInfo.getTotal();
                        num = Math.ceil(Double.valueOf(total) / pageSize);
                        logger.info("执行异步任务初始化UUID:{},查询{}总数:{},一共需要分批:{}次", baseExportService.getId(), exportTypeName, total, num);
                    }
                    i = Double.valueOf(++pageNum);
                    if (CollectionUtils.isNotEmpty(pageInfo.getList())) {
                        // Only balance, user name and customer code are carried into each export
                        // row.
                        for (BalanceExtRespDto balanceExtRespDto : pageInfo.getList()) {
                            RebateBalanceExportVo vo = new RebateBalanceExportVo();
                            vo.setBalance(balanceExtRespDto.getBalance());
                            vo.setUserName(balanceExtRespDto.getUserName());
                            vo.setCustomerCode(balanceExtRespDto.getCustomerCode());
                            rList.add(vo);
                        }
                        pageInfo.getList().clear();
                    }
                } while (total == null || i <= num);

                logger.info(exportTypeName + "列表查询数据转换结果大小:{},UUID:{}", rList.size(), baseExportService.getId());
                if (CollectionUtils.isNotEmpty(rList)) {
                    // The file is written only when at least one row was collected across all
                    // pages.
                    baseExportService.exportUrl(rList, RebateBalanceExportVo.class);
                } else {
                    exportService.fail(baseExportService.getId(), "导出" + ExportTypeEnum.REBATE_BALANCE.getName() + "列表,数据为空");
                }
            } catch (Exception e) {
                e.printStackTrace();
                logger.info("导出{}列表-错误:{}", exportTypeName, e.getMessage());
                // The failure message includes the exception message so the record shows why the
                // export stopped.
                exportService.fail(baseExportService.getId(), "导出" + exportTypeName + "列表错误【" + e.getMessage() + "】");
            }
            return null;
        }, null);
        return new RestResponse("0", exportTypeName + "成功");
    }
}
