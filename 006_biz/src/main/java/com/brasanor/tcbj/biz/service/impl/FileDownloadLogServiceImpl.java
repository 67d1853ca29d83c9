/*
 * Keeps one log row per file type and settlement date, with the response code and message of a
 * Citic file-download request. addFileLog inserts the row the first time and updates it on later
 * calls. queryFileDownloadLog reads the row back. Both methods look only at rows marked not
 * deleted.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.brasanor.tcbj.api.enums.citic.CiticRspCodeEnum;
import com.brasanor.tcbj.biz.CommonConstants;
import com.brasanor.tcbj.biz.service.IFileDownloadLogService;
import com.brasanor.tcbj.dao.das.FileDownloadLogDas;
import com.brasanor.tcbj.dao.eo.FileDownloadLogEo;
import com.brasanor.util.IdGenrator;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.request.T21000007Request;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.response.T21000007Response;

import java.time.LocalDateTime;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class FileDownloadLogServiceImpl implements IFileDownloadLogService {

    @Resource
    private FileDownloadLogDas fileDownloadLogDas;

    @Override
    public void addFileLog(T21000007Request req, T21000007Response resp) {
        // Finds the existing non-deleted row for this file type and settlement date, if any.
        FileDownloadLogEo eo = fileDownloadLogDas.lambdaQuery()
                .eq(FileDownloadLogEo::getFileType, req.getFILE_TYPE())
                .eq(FileDownloadLogEo::getSettleDt, req.getSETTLE_DT())
                .eq(FileDownloadLogEo::getDr,CommonConstants.NOT_DELETED)
                .one();
        // 如果已经存在，更新
        if(eo != null) {
            // 失败时才更新，不然重复调用直接返回
             if(!CiticRspCodeEnum.SUCCESS.key.equals(eo.getResultCode())) {
                 // An existing row is overwritten only while its stored code is not success. For
                 // example, failure then success ends as success, but success then failure stays
                 // success.
                 fileDownloadLogDas.lambdaUpdate()
                         .eq(FileDownloadLogEo::getId,eo.getId())
                         .set(FileDownloadLogEo::getUpdateTime, LocalDateTime.now())
                         .set(FileDownloadLogEo::getResultCode,resp.getRSP_CODE())
                         .set(FileDownloadLogEo::getResultMsg,resp.getRSP_MSG())
                         .update();
             }
        } else {
            // 不存在时插入
            eo = new FileDownloadLogEo();
            // New rows get a distributed id and take their result fields from the response.
            eo.setId(IdGenrator.getDistributedId());
            eo.setFileType(req.getFILE_TYPE());
            eo.setSettleDt(req.getSETTLE_DT());
            eo.setResultCode(resp.getRSP_CODE());
            eo.setResultMsg(resp.getRSP_MSG());
            fileDownloadLogDas.save(eo);
        }
    }

    @Override
    public FileDownloadLogEo queryFileDownloadLog(String fileType, String settleDt) {
        // Returns null when no non-deleted row matches the type and date.
        return fileDownloadLogDas.lambdaQuery()
                .eq(FileDownloadLogEo::getFileType, fileType)
                .eq(FileDownloadLogEo::getSettleDt, settleDt)
                .eq(FileDownloadLogEo::getDr,CommonConstants.NOT_DELETED)
                .one();
    }
}
