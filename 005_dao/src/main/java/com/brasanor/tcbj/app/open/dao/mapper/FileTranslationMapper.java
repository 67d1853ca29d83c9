package com.brasanor.tcbj.app.open.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.app.open.dao.eo.FileTranslationEo;

/**
 * MQ文件未解析记录
 */
public interface FileTranslationMapper extends BaseMapper<FileTranslationEo> {

}
