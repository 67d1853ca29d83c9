/*
 * Empty serializable type that declares no fields or methods of its own.
 */
package com.brasanor.tcbj.api.dto;

import java.io.Serializable;

public class MonitorDto implements Serializable {
}
