/*
 * Reads a trade-flow Excel file for a given date from FTP, turns its rows into CupTradeFlowExcelVo
 * objects and stores them as CupTradeFlowRecordEo rows. syncTradeFLow drives this: it asks
 * CupFtpConfig for the date's file name, calls parseFLowFile, then logically deletes earlier
 * records carrying that file name and batch-inserts the new ones, so the file name is the key that
 * links a sync run to its rows. parseFLowFile keeps only rows with a non-blank flow number and
 * tags each with the file name. The class also pages stored records into DTOs and hands
 * split-amount sums straight to the mapper.
 */
package com.brasanor.tcbj.center.settlement.biz.service.impl;

import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ImportParams;
import cn.afterturn.easypoi.excel.entity.result.ExcelImportResult;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.exceptions.BizException;
import com.brasanor.tcbj.center.settlement.api.dto.request.CupSplitAmountReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.CupTradeFlowRecordReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.CupTradeFlowRecordRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.QuerySplitLogAmountRespDto;
import com.brasanor.tcbj.center.settlement.api.exception.AssertUtils;
import com.brasanor.tcbj.center.settlement.api.exception.SettlementExceptionCode;
import com.brasanor.tcbj.center.settlement.biz.config.CupFtpConfig;
import com.brasanor.tcbj.center.settlement.biz.service.ICupTradeFlowService;
import com.brasanor.tcbj.center.settlement.biz.utils.FtpUtil;
import com.brasanor.tcbj.center.settlement.biz.vo.CupTradeFlowExcelVo;
import com.brasanor.tcbj.center.settlement.dao.das.CupTradeFlowRecordDas;
import com.brasanor.tcbj.center.settlement.dao.eo.CupTradeFlowRecordEo;
import com.brasanor.tcbj.center.settlement.dao.mapper.CupTradeFlowRecordMapper;
import com.github.pagehelper.PageInfo;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class CupTradeFlowServiceImpl implements ICupTradeFlowService {

    private final Logger logger = LoggerFactory.getLogger(CupTradeFlowServiceImpl.class);

    @Resource
    private CupTradeFlowRecordDas cupTradeFlowRecordDas;
    /**
     * Supplies the FTP url and credentials and maps a date to the file name to fetch.
     */
    @Resource
    private CupFtpConfig cupFtpConfig;

    @Resource
    private CupTradeFlowRecordMapper cupTradeFlowRecordMapper;


    @Override
    public PageInfo<CupTradeFlowRecordRespDto> queryRecordPage(CupTradeFlowRecordReqDto reqDto) {
        logger.info("银联交易流水分页查询：{}", JSON.toJSONString(reqDto));
        CupTradeFlowRecordEo paramsEo = new CupTradeFlowRecordEo();
        DtoHelper.dto2Eo(reqDto,paramsEo);
        // The request fields copied into paramsEo act as the filter, with page number and size
        // taken from the same request.
        PageInfo<CupTradeFlowRecordEo> eoPageInfo = cupTradeFlowRecordDas.selectPage(paramsEo, reqDto.getPageNum(), reqDto.getPageSize());
        // 处理分页基本信息
        PageInfo<CupTradeFlowRecordRespDto> dtoPageInfo = new PageInfo<>();
        // The list and navigatepageNums are skipped because the list holds entities, not DTOs; it
        // is set below instead, and navigatepageNums stays at its default.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        // 处理结果列表
        List<CupTradeFlowRecordRespDto> dtoList = new ArrayList<>();
        // An empty or null page still yields an empty DTO list, not null.
        if (CollectionUtil.isNotEmpty(eoPageInfo.getList())) {
            DtoHelper.eoList2DtoList(eoPageInfo.getList(),dtoList,CupTradeFlowRecordRespDto.class);
        }
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public void syncTradeFLow(Date date) {
        // A null date is rejected here, before any file name is built from it.
        AssertUtils.notEmpty(date, SettlementExceptionCode.ARGS_NOT_EMPTY);
        logger.info("同步银联交易流水记录：{}", date);
        String fileName = cupFtpConfig.fileName(date);
        List<CupTradeFlowExcelVo> list = parseFLowFile(fileName);
        // Each row's trade date is stored as a yyyy-MM-dd string rather than a Date.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        if (CollectionUtil.isNotEmpty(list)) {
            logger.info("流水明细：{}", JSON.toJSONString(list));
            // 删除数据
            CupTradeFlowRecordEo deleteEo = new CupTradeFlowRecordEo();
            deleteEo.setFileName(fileName);
            logger.info("先删除久的流水：{}", JSON.toJSONString(deleteEo));
            // Deleting by file name first means that running the sync again for the same date
            // replaces that file's rows instead of duplicating them.
            cupTradeFlowRecordDas.logicDelete(deleteEo);

            List<CupTradeFlowRecordEo> eoList = list.stream().map(vo -> {
                CupTradeFlowRecordEo eo = new CupTradeFlowRecordEo();
                BeanUtils.copyProperties(vo, eo);
                // A row with no trade date keeps whatever the bean copy left in the entity's trade
                // date.
                if (null != vo.getTradeDate()) {
                    eo.setTradeDate(dateFormat.format(vo.getTradeDate()));
                }
                return eo;
            }).collect(Collectors.toList());

            // 批量插入
            cupTradeFlowRecordDas.insertBatch(eoList);
        } else {
            // When the file has no usable rows, nothing is deleted, so any earlier records for
            // that file name stay.
            logger.info("无记录信息");

        }
    }

    @Override
    public List<CupTradeFlowExcelVo> parseFLowFile(String fileName) {
        logger.info("获取银联交易流水文件并解析：{}", fileName);
        //从FTP获取文件
        InputStream inputStream = FtpUtil.getFile(cupFtpConfig.getUrl(), cupFtpConfig.getUsername(),
                cupFtpConfig.getPassword(), fileName);
        // The first two rows of the sheet are read as title rows and are not imported as data.
        ImportParams params = new ImportParams();
        //强制改为2
        params.setTitleRows(2);
        try {
            // The returned result's list holds the rows that were imported, typed as Object, so
            // they are copied into a typed list next.
            ExcelImportResult<Object> objectExcelImportResult = ExcelImportUtil.importExcelMore(inputStream, CupTradeFlowExcelVo.class, params);
            List<CupTradeFlowExcelVo> list = new ArrayList<>();
            CubeBeanUtils.copyCollection(list, objectExcelImportResult.getList(), CupTradeFlowExcelVo.class);
            // Rows whose flow number is blank are dropped.
            list = clearEmptyExcelImportResult(list);
            // Each row gets the file name so that syncTradeFLow can later delete by it.
            list.forEach(l -> l.setFileName(fileName));

            return list;
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            // Any import or copy failure is logged and rethrown as a BizException with code "-1",
            // so callers never receive a partial list.
            throw new BizException("-1", "parseFLowFile解析文件异常");
        } finally {
            try {
                // The stream is closed on both success and failure; a failure to close is only
                // logged.
                inputStream.close();
            } catch (Exception e) {
                logger.error("流关闭异常");
                logger.error(e.getMessage(), e);
            }
        }
    }

    private List<CupTradeFlowExcelVo> clearEmptyExcelImportResult(List<CupTradeFlowExcelVo> list) {
        return list.stream().filter(f -> StringUtils.isNotBlank(f.getFlowNo())).collect(Collectors.toList());
    }

    @Override
    public List<QuerySplitLogAmountRespDto> cupSplitAmount(CupSplitAmountReqDto reqDto) {
        // The request is passed to the mapper with no checks.
        return this.cupTradeFlowRecordMapper.cupSplitAmount(reqDto);
    }
}
