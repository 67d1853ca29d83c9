/*
 * Records and looks up the outcome of Citic T21000007 file-download calls, keyed by file type and
 * settlement date.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.dao.eo.FileDownloadLogEo;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.request.T21000007Request;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.response.T21000007Response;

public interface IFileDownloadLogService {

    /**
     * 记录文件下载记录
     * @param req
     * @param resp
     */
    void addFileLog(T21000007Request req, T21000007Response resp);

    /**
     * 查询文件下载记录
     * @param fileType
     * @param settleDt
     * @return
     */
    FileDownloadLogEo queryFileDownloadLog(String fileType, String settleDt);
}
