/*
 * Registers the transfer order mapper as a Spring bean; all its behaviour comes from the
 * interface's default convert method.
 */
package com.brasanor.tcbj.app.open.biz.convert;

import org.springframework.stereotype.Component;

@Component
public class TransferOrderConvertImpl implements TransferOrderConvert {
}
