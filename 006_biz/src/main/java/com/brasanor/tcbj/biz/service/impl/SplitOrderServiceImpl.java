/*
 * Stores order lines for split settlement and runs a clearing cycle over them with a partner
 * service. splitOrderClear opens a per-date clearing log in UPLOAD_WAITING. uploadSplitOrder takes
 * the oldest waiting log, writes its pending orders into a fixed-width text file, zips and
 * Base64-encodes it, submits it, and moves the log and those orders to PROCESSING.
 * refreshOrderState then polls every PROCESSING log and, once the file state is CLEAR_SUCCESS,
 * marks the log and its orders COMPLETE. The deal status columns on both tables are the shared
 * state that orders these calls, and downloadSplitOrderResult separately fetches a result file for
 * a settlement date into the local file root.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.tcbj.api.dto.request.SplitOrderAddReqDto;
import com.brasanor.tcbj.api.dto.request.SplitOrderClearReqDto;
import com.brasanor.tcbj.api.dto.request.SplitOrderReqDto;
import com.brasanor.tcbj.api.dto.response.CiticAddSplitOrderBatchResDto;
import com.brasanor.tcbj.api.dto.response.SplitOrderRespDto;
import com.brasanor.tcbj.api.enums.citic.CiticFileStateEnum;
import com.brasanor.tcbj.api.enums.citic.CiticFileTypeEnum;
import com.brasanor.tcbj.api.enums.citic.CiticRspCodeEnum;
import com.brasanor.tcbj.api.enums.citic.CiticSplitDealStatusEnum;
import com.brasanor.tcbj.api.enums.citic.CiticSplitOrderResultEnum;
import com.brasanor.tcbj.biz.CommonConstants;
import com.brasanor.tcbj.biz.config.PaymentProperties;
import com.brasanor.tcbj.biz.service.IFileDownloadLogService;
import com.brasanor.tcbj.biz.service.ISplitOrderService;
import com.brasanor.tcbj.dao.das.SplitLogDas;
import com.brasanor.tcbj.dao.das.SplitOrderDas;
import com.brasanor.tcbj.dao.eo.SplitLogEo;
import com.brasanor.tcbj.dao.eo.SplitOrderEo;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.config.CiticProperties;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.request.T21000007Request;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.request.T21000008Request;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.request.T21000012Request;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.response.T21000007Response;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.response.T21000008Response;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.response.T21000012Response;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.service.ICiticPartnerService;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.util.Utils;
import com.github.pagehelper.PageInfo;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 订单明细境内分账服务逻辑
 */
@Service
public class SplitOrderServiceImpl implements ISplitOrderService {

    Logger log = LoggerFactory.getLogger(SplitOrderServiceImpl.class);

    @Resource
    private SplitOrderDas splitOrderDas;

    @Resource
    private SplitLogDas splitLogDas;

    @Resource
    private PaymentProperties paymentProperties;

    @Resource
    private CiticProperties citicProperties;

    @Resource
    private ICiticPartnerService citicPartnerService;

    @Resource
    private IFileDownloadLogService fileDownloadLogService;

    /** 日期转换 yyyyMMdd */
    DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyyMMdd");
    /** 日期转换 yyyyMMdd */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
    /** 日期转换 HHmmss */
    SimpleDateFormat timeFormat = new SimpleDateFormat("HHmmss");

    /**
     * When a row with the same bussSubId already exists, its id is returned and nothing is
     * written, so repeating a request gives back the same id. Otherwise the DTO fields are copied
     * onto a new entity and the id it carries after insert is returned.
     */
    @Override
    public Long addSplitOrder(SplitOrderAddReqDto addReqDto) {

        // 同一个业务流水号只能保存一份，防重复插入
        LambdaQueryWrapper<SplitOrderEo> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(SplitOrderEo::getBussSubId, addReqDto.getBussSubId());
        SplitOrderEo record = splitOrderDas.getOne(queryWrapper);
        if (record != null) {
            return record.getId();
        }

        SplitOrderEo splitOrderEo = new SplitOrderEo();
        DtoHelper.dto2Eo(addReqDto, splitOrderEo);
        splitOrderDas.insert(splitOrderEo);
        return splitOrderEo.getId();
    }

    /**
     * Calls addSplitOrder for each item in input order and returns one result per item, pairing
     * its bussSubId with the new or existing record id. It runs in one transaction, so a runtime
     * exception partway rolls back rows inserted earlier in the batch. Two items with the same
     * bussSubId give two results with the same record id, because the second lookup finds the row
     * the first one inserted.
     */
    @Override
    @Transactional
    public List<CiticAddSplitOrderBatchResDto> addSplitOrderBatch(List<SplitOrderAddReqDto> list) {

        List<CiticAddSplitOrderBatchResDto> resDtoList = new ArrayList<>();
        for (SplitOrderAddReqDto addReqDto : list) {
            CiticAddSplitOrderBatchResDto resDto = new CiticAddSplitOrderBatchResDto();
            resDto.setBussSubId(addReqDto.getBussSubId());
            // 新增数据，记录id回传
            Long recordId = this.addSplitOrder(addReqDto);
            resDto.setRecordId(recordId);
            resDtoList.add(resDto);
        }

        return resDtoList;
    }

    @Override
    public SplitOrderRespDto queryById(Long id) {

        // The entity found by primary key is copied field by field onto a new response DTO.
        SplitOrderEo splitOrderEo = splitOrderDas.selectByPrimaryKey(id);
        SplitOrderRespDto splitOrderRespDto = new SplitOrderRespDto();
        DtoHelper.eo2Dto(splitOrderEo, splitOrderRespDto);
        return splitOrderRespDto;
    }

    @Override
    public PageInfo<SplitOrderRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {

        // The filter is a JSON string of SplitOrderReqDto fields; they are copied onto an entity
        // that selectPage uses as its query example.
        SplitOrderReqDto splitOrderReqDto = JSON.parseObject(filter, SplitOrderReqDto.class);

        SplitOrderEo splitOrderEo = new SplitOrderEo();
        DtoHelper.dto2Eo(splitOrderReqDto, splitOrderEo);

        PageInfo<SplitOrderEo> eoPageInfo = splitOrderDas.selectPage(splitOrderEo, pageNum, pageSize);

        PageInfo<SplitOrderRespDto> dtoPageInfo = new PageInfo();
        // Page metadata such as totals and page numbers is copied across, but list and
        // navigatepageNums are excluded; the list is rebuilt below with response DTOs in place of
        // entities.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");

        List<SplitOrderRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, SplitOrderRespDto.class);

        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Registers a clearing request for one date. splitDt must be a yyyyMMdd string strictly before
     * today; today or any later date throws BizException. If a log for that date already exists
     * nothing changes, so a repeated request keeps the first splitDtSet. Otherwise a new log
     * starts in UPLOAD_WAITING for uploadSplitOrder to pick up.
     */
    @Override
    public void splitOrderClear(SplitOrderClearReqDto dto) {

        // LocalDate.parse throws DateTimeParseException when splitDt does not match yyyyMMdd,
        // before any lookup is made.
        LocalDate splitDate = LocalDate.parse(dto.getSplitDt(), dateFormatter);
        if (splitDate.isBefore(LocalDate.now())) {
            LambdaQueryWrapper<SplitLogEo> queryWrapper = new LambdaQueryWrapper<>();
            queryWrapper.eq(SplitLogEo::getSplitDt, dto.getSplitDt());
            SplitLogEo eo = splitLogDas.getOne(queryWrapper);
            if (eo == null) {
                SplitLogEo insert = new SplitLogEo();
                insert.setSplitDt(dto.getSplitDt());
                // splitDtSet is a comma-separated list of trade dates this clearing covers;
                // uploadSplitOrder and refreshOrderState fall back to splitDt alone when it is
                // blank.
                insert.setSplitDtSet(dto.getSplitDtSet());
                insert.setDealStatus(CiticSplitDealStatusEnum.UPLOAD_WAITING.key);

                splitLogDas.insert(insert);
            }
        } else {
            throw new BizException("清分请求失败：只能清分今天以前的订单");
        }
    }

    @Override
    public void uploadSplitOrder(String tradeDate) {
        // Handles at most one clearing log per call: either it closes that log at once, or it
        // submits one file, or it stops early.
        log.info("上传分账订单到中信进行清分处理：{}", tradeDate);

        // 上一次清分未完成，则清分后才能继续操作
        LambdaQueryWrapper<SplitLogEo> logErrWrapper = new LambdaQueryWrapper<>();
        // A PROCESSING log for any date stops the run, so only one file is ever outstanding until
        // refreshOrderState completes the earlier one.
        logErrWrapper.eq(SplitLogEo::getDealStatus, CiticSplitDealStatusEnum.PROCESSING.key);
        logErrWrapper.eq(SplitLogEo::getDr, CommonConstants.NOT_DELETED);
        int errCount = splitLogDas.count(logErrWrapper);
        if (errCount > 0) {
            log.info("存在未完成清分的记录，待未完成的记录清分后才能继续操作");
            return;
        }

        // 查询需要上传文件的清分任务
        LambdaQueryWrapper<SplitLogEo> logQueryWrapper = new LambdaQueryWrapper<>();
        logQueryWrapper.eq(SplitLogEo::getDr, CommonConstants.NOT_DELETED);
        logQueryWrapper.eq(SplitLogEo::getDealStatus, CiticSplitDealStatusEnum.UPLOAD_WAITING.key);
        // splitDt is a yyyyMMdd string, whose text order matches date order, so the lt comparison
        // and the ascending sort below work on plain strings.
        if (StringUtils.isNotBlank(tradeDate)) {
            // 指定日期时只处理该日的清分任务
            logQueryWrapper.eq(SplitLogEo::getSplitDt, tradeDate);
        } else {
            // 未指定日期时，只处理今天以前的清分任务
            logQueryWrapper.lt(SplitLogEo::getSplitDt, dateFormatter.format(LocalDate.now()));
        }
        // 按照清分日期升序，一次处理一条
        logQueryWrapper.orderByAsc(SplitLogEo::getSplitDt);
        // The raw limit clause gives getOne a single row, the earliest waiting date.
        logQueryWrapper.last("limit 1");

        SplitLogEo logEo = splitLogDas.getOne(logQueryWrapper);
        if (logEo == null) {
            log.info("未查询到待上传文件的清分任务，操作结束");
            return;
        }

        String date = logEo.getSplitDt();
        // A splitDtSet holding three comma-separated dates selects orders from all three trade
        // dates, while the file and folder below are still named after splitDt alone.
        List<String> dateList = StringUtils.isNotBlank(logEo.getSplitDtSet())
                ? Arrays.asList(logEo.getSplitDtSet().split(","))
                : Arrays.asList(date);
        log.info("涉及的交易日期：{}", JSON.toJSONString(dateList));

        LambdaQueryWrapper<SplitOrderEo> orderQueryWrapper = new LambdaQueryWrapper<>();
        orderQueryWrapper.eq(SplitOrderEo::getDr, CommonConstants.NOT_DELETED);
        orderQueryWrapper.in(SplitOrderEo::getTransDt, dateList);
        // 只查询未处理的数据
        orderQueryWrapper.eq(SplitOrderEo::getDealStatus, CiticSplitDealStatusEnum.UPLOAD_WAITING.key);

        // Only orders of those trade dates that are still UPLOAD_WAITING are read, so orders
        // already submitted or completed are never written again.
        List<SplitOrderEo> orderList = splitOrderDas.list(orderQueryWrapper);
        // 过滤无效的记录，即支付与退款同时存在的单据，两条单据都不需要进行清分
        orderList = filterInvalidOrder(orderList);

        // When nothing is left, for example because every order was cancelled out by a matching
        // refund, the log is closed as COMPLETE with CLEAR_SUCCESS and a success result without
        // contacting the partner, which lets the next waiting date go through on a later call.
        if (orderList.isEmpty()) {
            log.info("未查询到待上传的分账订单明细，操作结束");

            SplitLogEo updateLog = new SplitLogEo();
            updateLog.setId(logEo.getId());
            updateLog.setSplitStatus(CiticFileStateEnum.CLEAR_SUCCESS.key);
            updateLog.setResultCode(CiticRspCodeEnum.SUCCESS.key);
            updateLog.setResultMsg(CiticRspCodeEnum.SUCCESS.label);
            updateLog.setDealStatus(CiticSplitDealStatusEnum.COMPLETE.key);
            updateLog.setExtension("自动完成分账");
            splitLogDas.updateSelective(updateLog);

            return;
        }

        log.info("开始执行本次清分操作，清分日期：{}", date);
        log.info("开始执行本次清分操作，清分日期：{}", JSON.toJSONString(orderList));

        // 文件名：商户号 + 支付渠道 + ORDERS + 清分日期 + 01

        // 生成文件路径
        String filePath = paymentProperties.getFileRootPath() + File.separator + CiticFileTypeEnum.ORDERS.key + File.separator + date;
        // Files go under the file root, then the ORDERS type key, then splitDt; mkdirs creates any
        // missing parent folders.
        File fileDir = new File(filePath);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }

        // 文件名
        String fileName = citicProperties.getMchId() + citicProperties.getPayChannel() + CiticFileTypeEnum.ORDERS.key + date + "01";
        // The file name is merchant id, pay channel, ORDERS key, splitDt and the suffix 01;
        // refreshOrderState rebuilds the same name to query the result, so both must stay in step.
        String fullFilePath = filePath + File.separator + fileName;
        File ordersFile = new File(fullFilePath);
        // A file left by an earlier run for the same date is removed first, so a rerun rebuilds it
        // from the orders read now.
        if (ordersFile.exists()) {
            log.info("删除旧订单明细文件，文件路径：{}", fullFilePath);
            ordersFile.delete();
        }

        log.info("开始生成订单明细文件，文件路径：{}", fullFilePath);
        // generateSplitOrdersStr turns the filtered orders into one record per line, and
        // stringToFile writes that text to the path.
        Utils.stringToFile(generateSplitOrdersStr(orderList), fullFilePath);
        log.info("订单明细文件写入成功，文件路径：{}", fullFilePath);

        // 压缩文件
        String zipFileName = fileName + ".ZIP";
        String zipFileFullPath = filePath + File.separator + zipFileName;
        File ordersZipFile = new File(zipFileFullPath);
        // An old zip for the same date is removed before the text file is compressed into a fresh
        // one.
        if (ordersZipFile.exists()) {
            log.info("删除旧订单明细压缩文件，文件路径：{}", zipFileFullPath);
            ordersZipFile.delete();
        }

        log.info("开始压缩订单明细文件，文件路径：{}", zipFileFullPath);
        Utils.fileZip(ordersFile, ordersZipFile);
        log.info("压缩订单明细文件成功，文件路径：{}", zipFileFullPath);

        // 上送中信
        String fileContent = Utils.encodeBase64File(zipFileFullPath).replace("\r\n", "");
        // The zip is sent as Base64 text with CRLF pairs removed so the content is one continuous
        // string; FILE_COUNT carries the number of order lines in the file.
        T21000008Request request = new T21000008Request();
        request.setFILE_COUNT(orderList.size() + "");
        request.setFILE_TYPE(CiticFileTypeEnum.ORDERS.key);
        request.setFILE_NAME(zipFileName);
        request.setFILE_CONTENT(fileContent);
        request.setTRANS_TYPE("MSG");
        T21000008Response response = citicPartnerService.T21000008(request);

        SplitLogEo updateLog = new SplitLogEo();
        updateLog.setId(logEo.getId());

        // An RSP_CODE of "00000" means the request was accepted. The log and the orders in the
        // file then wait in PROCESSING for refreshOrderState.
        if (CiticRspCodeEnum.SUCCESS.key.equals(response.getRSP_CODE())) {
            updateLog.setResultCode(response.getRESULT_CODE());
            updateLog.setResultMsg(response.getRESULT_MSG());
            updateLog.setDealStatus(CiticSplitDealStatusEnum.PROCESSING.key);
            splitLogDas.updateSelective(updateLog);
            // Only the orders written into the file move to PROCESSING; orders dropped by
            // filterInvalidOrder were already set COMPLETE there.
            for (SplitOrderEo order : orderList) {
                SplitOrderEo updateOrder = new SplitOrderEo();
                updateOrder.setId(order.getId());
                updateOrder.setDealStatus(CiticSplitDealStatusEnum.PROCESSING.key);
                splitOrderDas.updateSelective(updateOrder);
            }

            log.info("清分操作成功，清分日期:{},resultCode:{},resultMsg:{}", date, response.getRESULT_CODE(), response.getRESULT_MSG());
        } else {
            // On rejection only the rsp code and message are recorded and the deal status of the
            // log and its orders is not changed, so the next call picks the same log again and
            // builds the file anew.
            log.error("清分操作失败，请及时处理，清分日期:{},rspCode:{},rspMsg:{}", date, response.getRSP_CODE(), response.getRSP_MSG());
            updateLog.setResultCode(response.getRSP_CODE());
            updateLog.setResultMsg(response.getRSP_MSG());
            splitLogDas.updateSelective(updateLog);
        }
    }

    /**
     * 过滤无效的记录，即支付与退款同时存在的单据，两条单据都不需要进行清分
     */
    private List<SplitOrderEo> filterInvalidOrder(List<SplitOrderEo> orderList) {
        // Null or empty input is returned unchanged.
        if (CollectionUtil.isEmpty(orderList)) {
            return orderList;
        }

        log.info("过滤无效单据，即支付与退款同时存在的单据移除：{}", orderList);

        // Orders are grouped by the concatenation of transDt, payNo, payAmt and userId. A payment
        // and its refund sharing trade date, pay number, amount and user form a group of two and
        // both are dropped; an order with no such partner forms a group of one and is kept. Any
        // group larger than one is dropped, whatever the order types inside it.
        Map<String, List<SplitOrderEo>> collect = orderList.stream().collect(Collectors.groupingBy(d -> d.getTransDt() + d.getPayNo() + d.getPayAmt() + d.getUserId()));

        List<SplitOrderEo> filterList = new ArrayList<>();
        // The stamp is taken once before the loop, so every order dropped in this call gets the
        // same dealDt and dealTm.
        String dealDate = new SimpleDateFormat("yyyyMMdd").format(new Date());
        String dealTime = new SimpleDateFormat("HHmmss").format(new Date());

        collect.forEach((k, v) -> {
            if (v.size() == 1) {
                filterList.addAll(v);
            } else {
                // Dropped orders are marked COMPLETE with a SUCCESS result straight away, so they
                // never reach the file, never enter PROCESSING, and are skipped by later reads
                // that look for UPLOAD_WAITING.
                v.forEach(order -> {
                    SplitOrderEo updateSplitOrderEo = new SplitOrderEo();
                    updateSplitOrderEo.setId(order.getId());
                    updateSplitOrderEo.setDealDt(dealDate);
                    updateSplitOrderEo.setDealTm(dealTime);
                    updateSplitOrderEo.setDealStatus(CiticSplitDealStatusEnum.COMPLETE.key);
                    updateSplitOrderEo.setDealResult(CiticSplitOrderResultEnum.SUCCESS.key);
                    updateSplitOrderEo.setDealResultDesc("成功");
                    updateSplitOrderEo.setRemark("无效单据，自动分账");
                    splitOrderDas.updateSelective(updateSplitOrderEo);
                });
            }
        });

        // The kept orders follow the HashMap iteration order of the groups, not the query order,
        // so file lines are not sorted by time.
        return filterList;
    }

    /**
     * 生成清分明细文件内容
     */
    private String generateSplitOrdersStr(List<SplitOrderEo> orderList) {
        // Each order becomes one fixed-width record ended by CRLF, with fields in the order and
        // widths below; text fields go through addBlankForText and amounts through addZeroForAmt
        // with the width given.
        StringBuilder sb = new StringBuilder();
        for (SplitOrderEo order : orderList) {
            // 商户号(15位)
            sb.append(Utils.addBlankForText(citicProperties.getMchId(), 15));
            // 路由id(15位)
            sb.append(Utils.addBlankForText(order.getUserId(), 15));
            // 交易日期 YYYYMMDD
            sb.append(Utils.addBlankForText(order.getTransDt(), 8));
            // 交易时间 HHMMSS
            sb.append(Utils.addBlankForText(order.getTransTm(), 6));
            // 请求方系统渠道号
            sb.append(Utils.addBlankForText(citicProperties.getPayChannel(), 60));
            // 请求方业务订单号
            sb.append(Utils.addBlankForText(order.getBussId(), 64));
            // 支付流水号
            sb.append(Utils.addBlankForText(order.getPayNo(), 64));
            new String(new byte[]{3});
            // 支付渠道流水号
            sb.append(Utils.addBlankForText(order.getPayChannelSsn(), 64));

            // 子账单号
            sb.append(Utils.addBlankForText(order.getBussSubId(), 64));
            // 支付交易类型
            sb.append(Utils.addBlankForText(order.getPayTransTp(), 2));
            // 业务交易类型
            sb.append(Utils.addBlankForText(order.getBussTransTp(), 2));
            // 资金来源
            sb.append(Utils.addBlankForText(order.getFundSource(), 1));
            // 费率类型
            sb.append(Utils.addBlankForText(order.getFeeTp(), 1));
            // 订单金额(14位)，扩大100倍后补零
            String orderAmt = new BigDecimal(order.getOrderAmt()).multiply(new BigDecimal(100)).setScale(0, RoundingMode.HALF_UP).toString();
            // Amounts are turned into whole cents with half-up rounding before padding. For
            // example, orderAmt 12.345 times 100 is 1234.5, which rounds to 1235 and is then
            // padded to 14 characters.
            sb.append(Utils.addZeroForAmt(orderAmt, 14));
            // 支付交易金额(14位)，扩大100倍后补零
            String payAmt = new BigDecimal(order.getPayAmt()).multiply(new BigDecimal(100)).setScale(0, RoundingMode.HALF_UP).toString();
            // The same scaling applies to every amount field, so a payAmt of 0.5 is written as 50
            // padded to 14 characters.
            sb.append(Utils.addZeroForAmt(payAmt, 14));
            // 平台优惠金额(14位)，扩大100倍后补零
            String discountAmt = new BigDecimal(order.getDiscountAmt()).multiply(new BigDecimal(100)).setScale(0, RoundingMode.HALF_UP).toString();
            sb.append(Utils.addZeroForAmt(discountAmt, 14));
            // 平台分账金额(14位)，扩大100倍后补零
            String shareAmt = new BigDecimal(order.getShareAmt()).multiply(new BigDecimal(100)).setScale(0, RoundingMode.HALF_UP).toString();
            sb.append(Utils.addZeroForAmt(shareAmt, 14));
            // 平台垫资金额(14位)，扩大100倍后补零
            String advanceAmt = new BigDecimal(order.getAdvanceAmt()).multiply(new BigDecimal(100)).setScale(0, RoundingMode.HALF_UP).toString();
            sb.append(Utils.addZeroForAmt(advanceAmt, 14));
            // 手续费(14位)，扩大100倍后补零
            String feeAmt = new BigDecimal(order.getFeeAmt()).multiply(new BigDecimal(100)).setScale(0, RoundingMode.HALF_UP).toString();
            // The fee field uses the same cents conversion; an amount of 3 becomes 300.
            sb.append(Utils.addZeroForAmt(feeAmt, 14));
            // 交易支付币种
            sb.append(Utils.addBlankForText(order.getFundTp(), 6));
            // 备注
            sb.append(Utils.addBlankForText(order.getRemark(), 200));

            // 换行
            sb.append("\r\n");
        }
        return sb.toString();
    }

    /**
     * Polls the partner for each PROCESSING log. The file name is rebuilt from splitDt exactly as
     * uploadSplitOrder built it, so a change to one naming rule must be made in both.
     */
    @Override
    @Transactional
    public void refreshOrderState() {
        log.info("开始执行文件处理状态刷新");
        LambdaQueryWrapper<SplitLogEo> logQueryWrapper = new LambdaQueryWrapper<>();
        logQueryWrapper.eq(SplitLogEo::getDealStatus, CiticSplitDealStatusEnum.PROCESSING.key);

        List<SplitLogEo> list = splitLogDas.list(logQueryWrapper);
        if (list.isEmpty()) {
            log.info("暂无待更新状态的清分记录");
            return;
        }

        for (SplitLogEo eo : list) {
            String fileName = citicProperties.getMchId() + citicProperties.getPayChannel() + CiticFileTypeEnum.ORDERS.key + eo.getSplitDt() + "01";
            T21000012Request request = new T21000012Request();
            request.setFILE_NAME(fileName);

            T21000012Response response = citicPartnerService.T21000012(request);
            SplitLogEo update = new SplitLogEo();
            update.setId(eo.getId());

            // An accepted query records FILE_ST and the result. Only CLEAR_SUCCESS completes the
            // log; any other state leaves it PROCESSING to be polled again, which also keeps
            // uploadSplitOrder blocked.
            if (CiticRspCodeEnum.SUCCESS.key.equals(response.getRSP_CODE())) {
                update.setSplitStatus(response.getFILE_ST());
                update.setResultCode(response.getRESULT_CODE());
                update.setResultMsg(response.getRESULT_MSG());

                // 清分成功
                if (CiticFileStateEnum.CLEAR_SUCCESS.key.equals(response.getFILE_ST())) {
                    update.setDealStatus(CiticSplitDealStatusEnum.COMPLETE.key);

                    // 获取所有交易日期对应的订单信息，更新订单状态
                    LambdaQueryWrapper<SplitOrderEo> orderQueryWrapper = new LambdaQueryWrapper<>();
                    orderQueryWrapper.eq(SplitOrderEo::getDr, CommonConstants.NOT_DELETED);
                    // 只更新随文件上送的订单
                    orderQueryWrapper.eq(SplitOrderEo::getDealStatus, CiticSplitDealStatusEnum.PROCESSING.key);
                    // Orders are found again by the same trade-date set and by PROCESSING status;
                    // these are the orders from this log's file, because uploadSplitOrder submits
                    // nothing while a log is PROCESSING.
                    if (StringUtils.isNotBlank(eo.getSplitDtSet())) {
                        String[] split = eo.getSplitDtSet().split(",");
                        orderQueryWrapper.in(SplitOrderEo::getTransDt, Arrays.asList(split));
                    } else {
                        orderQueryWrapper.eq(SplitOrderEo::getTransDt, eo.getSplitDt());
                    }
                    List<SplitOrderEo> splitOrders = splitOrderDas.list(orderQueryWrapper);
                    if (!splitOrders.isEmpty()) {
                        for (SplitOrderEo splitOrder : splitOrders) {
                            // 原先已清分成功的，不需要进行更新
                            if (!StringUtils.isBlank(splitOrder.getDealResult()) && splitOrder.getDealResult().equals(CiticSplitOrderResultEnum.SUCCESS.key)) {
                                continue;
                            }

                            // Each update entity carries only the id and the changed fields, so
                            // other columns of the order are not set here.
                            SplitOrderEo updateOrder = new SplitOrderEo();
                            updateOrder.setId(splitOrder.getId());
                            updateOrder.setDealStatus(CiticSplitDealStatusEnum.COMPLETE.key);
                            updateOrder.setDealResult(CiticSplitOrderResultEnum.SUCCESS.key);
                            updateOrder.setDealResultDesc("成功");
                            splitOrderDas.updateSelective(updateOrder);
                        }
                    }
                }
                // The log is updated after its orders, so a log reaches COMPLETE in the same pass
                // that completes its orders.
                splitLogDas.updateSelective(update);
            } else {
                // A rejected query stores the rsp code and message and returns, so logs after it
                // in this list are not polled until the next run; no exception is thrown, so
                // updates made for earlier logs in this call still commit.
                log.info("更新分账文件状态失败，rspCode:{},rspCode:{}", response.getRSP_CODE(), response.getRSP_MSG());
                update.setResultCode(response.getRSP_CODE());
                update.setResultMsg(response.getRSP_MSG());
                splitLogDas.updateSelective(update);
                return;
            }
        }
    }

    @Override
    public void downloadSplitOrderResult(String date) {
        // 订单处理结果查询
        T21000007Request request = new T21000007Request();
        // 商户号 + 支付渠道 + ORDERS_RESULT + 日期 + 01
        String fileName = citicProperties.getMchId() + citicProperties.getPayChannel() + CiticFileTypeEnum.ORDERS_RESULT.key + date + "01";
        // The name follows the upload pattern with the ORDERS_RESULT key in place of ORDERS; date
        // is the settlement date as yyyyMMdd.
        request.setFILE_NAME(fileName);
        request.setFILE_TYPE(CiticFileTypeEnum.ORDERS_RESULT.key);
        // 清结算日期,格式YYYYMMDD
        request.setSETTLE_DT(date);

        // Results go under the file root, then the ORDERS_RESULT key, then the date.
        String filePath = paymentProperties.getFileRootPath() + File.separator + CiticFileTypeEnum.ORDERS_RESULT.key + File.separator + date;
        File fileDir = new File(filePath);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }

        String fullDownloadFilePath = filePath + File.separator + fileName;
        File downloadFile = new File(fullDownloadFilePath);
        // A local file already present counts as a finished download, so the call returns without
        // contacting the partner; deleting the file allows a retry.
        if (downloadFile.exists()) {
            log.info("执行e管家订单明细结果压缩文件已存在，如需重试请删除文件");
            return;
        }

        log.info("执行e管家订单明细结果文件下载");
        T21000007Response response = citicPartnerService.T21000007(request);
        // Each partner response, failed ones included, is passed to fileDownloadLogService before
        // it is checked.
        fileDownloadLogService.addFileLog(request, response);

        if (!CiticRspCodeEnum.SUCCESS.key.equals(response.getRSP_CODE())) {
            log.error("e管家订单明细结果文件下载失败,code:{},msg:{}", response.getRSP_CODE(), response.getRSP_MSG());
            return;
        }

        // An accepted response with empty content means the file is not ready yet; nothing is
        // written, so a later call for the same date tries again.
        if (StringUtils.isBlank(response.getFILE_CONTENT())) {
            log.error("e管家订单明细结果文件暂未生成,code:{},msg:{}", response.getRSP_CODE(), response.getRSP_MSG());
            return;
        }

        // The Base64 content is decoded into the same path that the existence check above tests,
        // which is what stops later calls from downloading it twice.
        Utils.decoderBase64File(response.getFILE_CONTENT(), fullDownloadFilePath);
    }
}
