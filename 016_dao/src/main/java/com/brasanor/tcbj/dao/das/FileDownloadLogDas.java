package com.brasanor.tcbj.dao.das;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.brasanor.tcbj.dao.eo.FileDownloadLogEo;
import com.brasanor.tcbj.dao.mapper.FileDownloadLogMapper;

import org.springframework.stereotype.Service;

/**
 * 中信平台文件下载日志
 */
@Service
public class FileDownloadLogDas extends ServiceImpl<FileDownloadLogMapper, FileDownloadLogEo> {

}
