/*
 * Downloads, stores and parses the daily reconciliation statement from the Swiftpass gateway for
 * one fixed merchant code, alongside plain create, update, delete and query methods that map DTOs
 * to entities through DtoHelper. swiftpassFinanceFileParse looks up the header row for a bill date
 * and, if there is none, gets the text through downloadFile and inserts it with status ACCEPT. It
 * then hands any row not yet SUCCESS to parseSwiftpassFileText, which writes detail rows in
 * batches and puts the row count on a separate update entity. On success the header becomes
 * SUCCESS. On any exception it becomes FAIL and that file's detail rows are deleted.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.SwiftpassFinanceFileReqDto;
import com.brasanor.tcbj.api.dto.response.SwiftpassFinanceFileRespDto;
import com.brasanor.tcbj.api.enums.citic.PartnerConfigEnum;
import com.brasanor.tcbj.api.enums.citic.SwiftpassFileStatusEnum;
import com.brasanor.tcbj.biz.service.ISwiftpassFinanceFileService;
import com.brasanor.tcbj.dao.das.SwiftpassFinanceFileDas;
import com.brasanor.tcbj.dao.das.SwiftpassFinanceFileDetailDas;
import com.brasanor.tcbj.dao.eo.SwiftpassFinanceFileDetailEo;
import com.brasanor.tcbj.dao.eo.SwiftpassFinanceFileEo;
import com.brasanor.tcbj.dao.mapper.SwiftpassFinanceFileMapper;
import com.brasanor.yundt.cube.center.payment.service.gateway.swiftpass.impl.SpGatewayServiceImpl;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.response.SpDownloadOrderResponse;
import com.brasanor.yundt.cube.center.settlement.dao.das.PartnerConfigDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.github.pagehelper.PageInfo;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 威富通 对账单服务实现
 */
@Service
public class SwiftpassFinanceFileServiceImpl implements ISwiftpassFinanceFileService {

    private static Logger logger = LoggerFactory.getLogger(SwiftpassFinanceFileServiceImpl.class);

    @Resource
    private SwiftpassFinanceFileDas swiftpassFinanceFileDas;

    @Resource
    private SpGatewayServiceImpl spGatewayService;

    @Resource
    private PartnerConfigDas payPartnerConfigDas;

    @Resource
    private SwiftpassFinanceFileDetailDas swiftpassFinanceFileDetailDas;

    /**
     * Used only by queryByBillDate; the other reads go through swiftpassFinanceFileDas.
     */
    @Resource
    private SwiftpassFinanceFileMapper swiftpassFinanceFileMapper;

    @Override
    public Long addSwiftpassFinanceFile(SwiftpassFinanceFileReqDto addReqDto) {
        SwiftpassFinanceFileEo swiftpassFinanceFileEo = new SwiftpassFinanceFileEo();
        DtoHelper.dto2Eo(addReqDto, swiftpassFinanceFileEo);
        swiftpassFinanceFileDas.insert(swiftpassFinanceFileEo);
        return swiftpassFinanceFileEo.getId();
    }

    @Override
    public void modifySwiftpassFinanceFile(SwiftpassFinanceFileReqDto modifyReqDto) {
        SwiftpassFinanceFileEo swiftpassFinanceFileEo = new SwiftpassFinanceFileEo();
        DtoHelper.dto2Eo(modifyReqDto, swiftpassFinanceFileEo);
        swiftpassFinanceFileDas.updateSelective(swiftpassFinanceFileEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeSwiftpassFinanceFile(String ids, Long instanceId) {
        // ids is a comma-separated list, so "3,7" logically deletes rows 3 and 7. A blank or
        // non-numeric entry makes Long.valueOf throw, and the transaction rolls back the deletes
        // already made.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            swiftpassFinanceFileDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public SwiftpassFinanceFileRespDto queryById(Long id) {
        SwiftpassFinanceFileEo swiftpassFinanceFileEo = swiftpassFinanceFileDas.selectByPrimaryKey(id);
        SwiftpassFinanceFileRespDto swiftpassFinanceFileRespDto = new SwiftpassFinanceFileRespDto();
        DtoHelper.eo2Dto(swiftpassFinanceFileEo, swiftpassFinanceFileRespDto);
        return swiftpassFinanceFileRespDto;
    }

    @Override
    public PageInfo<SwiftpassFinanceFileRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The JSON filter's fields are copied onto an entity that selectPage receives as its query
        // example.
        SwiftpassFinanceFileReqDto swiftpassFinanceFileReqDto = JSON.parseObject(filter, SwiftpassFinanceFileReqDto.class);
        SwiftpassFinanceFileEo swiftpassFinanceFileEo = new SwiftpassFinanceFileEo();
        DtoHelper.dto2Eo(swiftpassFinanceFileReqDto, swiftpassFinanceFileEo);
        PageInfo<SwiftpassFinanceFileEo> eoPageInfo = swiftpassFinanceFileDas.selectPage(swiftpassFinanceFileEo, pageNum, pageSize);
        PageInfo<SwiftpassFinanceFileRespDto> dtoPageInfo = new PageInfo<>();
        // Only the paging figures are copied here. The list holds entities, so it is skipped and
        // rebuilt as DTOs just below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<SwiftpassFinanceFileRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, SwiftpassFinanceFileRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void swiftpassFinanceFileParse(String verifyDate) {
        SwiftpassFinanceFileEo seaSwFiEo = new SwiftpassFinanceFileEo();
        // The lookup key is the bill date plus the fixed merchant code, the same pair used for the
        // download.
        seaSwFiEo.setBillDate(verifyDate);
        seaSwFiEo.setCode(PartnerConfigEnum.WFT_MER_CODE.key);
        // 查询获取对账单
        SwiftpassFinanceFileEo resSwFiEo = swiftpassFinanceFileDas.selectOne(seaSwFiEo);
        // 判断是否下载对账单
        if (resSwFiEo == null) {
            // A download happens only when no stored row exists. Later calls for the same date
            // re-parse the stored text instead of downloading it again.
            RestResponse<SwiftpassFinanceFileRespDto> fileResp = downloadFile(verifyDate);
            SwiftpassFinanceFileRespDto fileRespDto = fileResp.getData();
            // When the download failed or returned no text, nothing is inserted, resSwFiEo stays
            // null and the method ends without parsing.
            if (fileRespDto != null && StringUtils.isNotEmpty(fileRespDto.getFileText())) {
                // If no partner config matches the code, the store, app and partner codes are left
                // unset on the new row.
                PartnerConfigEo config = payPartnerConfigDas.selectByLogicKey(seaSwFiEo.getCode());
                resSwFiEo = new SwiftpassFinanceFileEo();
                resSwFiEo.setCode(PartnerConfigEnum.WFT_MER_CODE.key);
                if (ObjectUtils.isNotEmpty(config)) {
                    resSwFiEo.setStoreCode(config.getStoreCode());
                    resSwFiEo.setAppCode(config.getAppCode());
                    resSwFiEo.setPartnerCode(config.getPartnerCode());
                }
                resSwFiEo.setBillDate(verifyDate);
                // ACCEPT marks a file that is stored but not yet parsed successfully.
                resSwFiEo.setFileStatus(SwiftpassFileStatusEnum.ACCEPT.key);
                resSwFiEo.setFileText(fileRespDto.getFileText());
                resSwFiEo.setFileUri(fileRespDto.getFileUri());
                swiftpassFinanceFileDas.insert(resSwFiEo);
            }
        }
        // 对账单未解析成功时，解析保存至数据库并修改对账单文件状态
        if (resSwFiEo != null && !resSwFiEo.getFileStatus().equals(SwiftpassFileStatusEnum.SUCCESS.key)) {
            // upEo carries only the id plus the fields set later, so updateSelective changes just
            // status and dataNum and never rewrites the file text.
            SwiftpassFinanceFileEo upEo = new SwiftpassFinanceFileEo();
            upEo.setId(resSwFiEo.getId());
            try {
                parseSwiftpassFileText(resSwFiEo, upEo);
                upEo.setFileStatus(SwiftpassFileStatusEnum.SUCCESS.key);
                swiftpassFinanceFileDas.updateSelective(upEo);
            } catch (Exception e) {
                upEo.setFileStatus(SwiftpassFileStatusEnum.FAIL.key);
                swiftpassFinanceFileDas.updateSelective(upEo);
                SwiftpassFinanceFileDetailEo delEo = new SwiftpassFinanceFileDetailEo();
                delEo.setFileId(resSwFiEo.getId());
                swiftpassFinanceFileDetailDas.delete(delEo);
            }
        }
    }

    /**
     * synchronized on the service instance, so in this JVM only one parse runs at a time. fileText
     * must be non-null. The first line is a header, each later line becomes one detail entity, and
     * the count of kept rows is put on upEo rather than saved here.
     */
    @Override
    public synchronized void parseSwiftpassFileText(SwiftpassFinanceFileEo swFiEo, SwiftpassFinanceFileEo upEo) throws IOException {
        // The text is turned into UTF-8 bytes and read back as UTF-8 only so BufferedReader can
        // split it into lines.
        BufferedReader br = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(swFiEo.getFileText().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Discards the header line. Empty text gives null here, the loop does not run, and dataNum
        // stays 0.
        String line = br.readLine();
        Integer batchNum = 100;
        int dataNum = 0;
        List<SwiftpassFinanceFileDetailEo> detailEoList = new ArrayList<>(batchNum);
        while ((line = br.readLine()) != null) {
            dataNum++;
            // Backticks are removed and the row is split on commas. Columns 0 to 34 are read, so a
            // shorter row throws ArrayIndexOutOfBoundsException and fails the whole file. split
            // keeps trailing empty fields, so blank last columns are still counted.
            String[] strArray = line.replace("`", "").split(",", -1);
            SwiftpassFinanceFileDetailEo detailEo = new SwiftpassFinanceFileDetailEo();
            detailEo.setBillDate(swFiEo.getBillDate());
            detailEo.setFileId(swFiEo.getId());
            try {
                // The first row whose first column is not a date in this format is taken as the
                // end of the data. It is uncounted, and every line after it is ignored. For
                // example, three dated rows followed by one non-date line give dataNum 3.
                detailEo.setTradeTime(format.parse(strArray[0]));
            } catch (Exception e) {
                dataNum--;
                break;
            }
            detailEo.setPartnerAppId(strArray[1]);
            detailEo.setPartnerMerId(strArray[2]);
            detailEo.setMchId(strArray[3]);
            detailEo.setSubMchId(strArray[4]);
            detailEo.setDeviceInfo(strArray[5]);
            detailEo.setTransactionId(strArray[6]);
            detailEo.setOutTransactionId(strArray[7]);
            detailEo.setOutTradeNo(strArray[8]);
            detailEo.setSubOpenid(strArray[9]);
            detailEo.setService(strArray[10]);
            detailEo.setTradeStatus(strArray[11]);
            detailEo.setTradeBank(strArray[12]);
            detailEo.setCurrencyCategory(strArray[13]);
            // A blank amount becomes zero. Non-numeric text throws NumberFormatException and fails
            // the whole file.
            detailEo.setTotalFee(StringUtils.isNotBlank(strArray[14]) ? new BigDecimal(strArray[14]) : new BigDecimal(0));
            detailEo.setCompanyRedFee(StringUtils.isNotBlank(strArray[15]) ? new BigDecimal(strArray[15]) : new BigDecimal(0));
            detailEo.setRefundId(strArray[16]);
            detailEo.setOutRefundNo(strArray[17]);
            // Kept as raw text, unlike the other amount columns, which become BigDecimal.
            detailEo.setRefundFee(strArray[18]);
            detailEo.setCompanyRefundRedFee(StringUtils.isNotBlank(strArray[19]) ? new BigDecimal(strArray[19]) : new BigDecimal(0));
            detailEo.setRefundType(strArray[20]);
            detailEo.setRefundStatus(strArray[21]);
            detailEo.setBody(strArray[22]);
            detailEo.setAttach(strArray[23]);
            detailEo.setPoundage(StringUtils.isNotBlank(strArray[24]) ? new BigDecimal(strArray[24]) : new BigDecimal(0));
            // Only the percent sign is removed, so "0.6%" is stored as 0.6, not 0.006.
            detailEo.setPoundageRate(StringUtils.isNotBlank(strArray[25]) ? new BigDecimal(strArray[25].replace("%", "")) : new BigDecimal(0));
            detailEo.setTerminalType(strArray[26]);
            detailEo.setFinanceFlag(strArray[27]);
            detailEo.setStoreNo(strArray[28]);
            detailEo.setMchName(strArray[29]);
            detailEo.setCashier(strArray[30]);
            detailEo.setSubSubMchId(strArray[31]);
            detailEo.setAvoidWithdrawFee(StringUtils.isNotBlank(strArray[32]) ? new BigDecimal(strArray[32]) : new BigDecimal(0));
            detailEo.setPaidFee(StringUtils.isNotBlank(strArray[33]) ? new BigDecimal(strArray[33]) : new BigDecimal(0));
            detailEo.setSettlementFee(StringUtils.isNotBlank(strArray[34]) ? new BigDecimal(strArray[34]) : new BigDecimal(0));
            detailEoList.add(detailEo);
            // 批量保存解析文件
            if (detailEoList.size() == batchNum) {
                swiftpassFinanceFileDetailDas.insertBatch(detailEoList);
                detailEoList.clear();
            }
        }
        // Writes the final partial batch, which the loop's size check does not reach.
        if (detailEoList.size() > 0) {
            swiftpassFinanceFileDetailDas.insertBatch(detailEoList);
        }
        upEo.setDataNum(dataNum);
    }

    @Override
    public RestResponse<SwiftpassFinanceFileRespDto> downloadFile(String date) {
        // Only fileText is filled in. fileUri stays unset, so the header row stores no URI.
        SwiftpassFinanceFileRespDto fileRespDto = new SwiftpassFinanceFileRespDto();
        SwiftpassFinanceFileEo swiftpassFinanceFileEo = new SwiftpassFinanceFileEo();
        swiftpassFinanceFileEo.setBillDate(date);
        swiftpassFinanceFileEo.setCode(PartnerConfigEnum.WFT_MER_CODE.key);
        try {
            SpDownloadOrderResponse spDownloadOrderResponse = spGatewayService.downloadSwiftpassOrderFile(swiftpassFinanceFileEo);
            fileRespDto.setFileText(spDownloadOrderResponse.getFileText());
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        return new RestResponse<>(fileRespDto);
    }


    @Override
    public SwiftpassFinanceFileRespDto queryByBillDate(String billDate) {
        SwiftpassFinanceFileEo swiftpassFinanceFileEo = swiftpassFinanceFileMapper.queryByBillDate(billDate);
        SwiftpassFinanceFileRespDto swiftpassFinanceFileRespDto = new SwiftpassFinanceFileRespDto();
        DtoHelper.eo2Dto(swiftpassFinanceFileEo, swiftpassFinanceFileRespDto);
        return swiftpassFinanceFileRespDto;
    }

}
