/*
 * Describes one cloud-recorded video and derives display fields from its object key. The last path
 * segment becomes the file name, and the file name's dash-separated stem supplies the alarm flag
 * and a formatted upload time. Defaults are evaluated in parameter order, so fileName must stay
 * before the fields that parse it. The cover URL starts as the source path.
 */
package com.zw.cloudstorage

import androidx.databinding.ObservableField

/**
 * 云录制视频项数据模型
 */
data class ItemCloudVideoModel(
    /** 设备ID */
    val did: String,  
    /** 云录制文件名 */
    val objKey: String, 
    /** 源文件路径 */
    val srcPath: String, 
    /** 文件名 */
    val fileName: String = objKey.split("/").lastOrNull() ?: "",  
    /** 是否为告警文件 */
    val isAlarm: Boolean = determineIsAlarm(fileName),
    /** 上传时间 */    
    val uploadTime: String = extractUploadTime(fileName),    
    /** 封面图 url */
    val coverImageUrl: ObservableField<String> = ObservableField(srcPath),  
    /** 选中状态 */
    var isSelect: Boolean = false    
) {
    companion object {
        /**
         * 通过解析获取是否为告警文件
         */
        private fun determineIsAlarm(fileName: String): Boolean {
            // Only the text before the first dot is parsed, so the extension never affects the
            // result.
            val list = fileName.split(".")
            if (list.isEmpty()) {
                return false
            }
            val list1 = list[0].split("-")
            // With fewer than two dash fields there is no second-to-last field, so the file is not
            // treated as an alarm.
            if (list1.size < 2) {
                return false
            }
            // The second-to-last field decides the result. For example, stem "a-b-1-x" gives true,
            // and "a-0-x" gives false.
            return list1[list1.size - 2] == "1"
        }
        
        /**
         * 通过解析获取上传时间
         */
        private fun extractUploadTime(fileName: String): String {
            val list = fileName.split(".")
            if (list.isEmpty()) {
                return ""
            }
            val list1 = list[0].split("-")
            // At least six dash fields are needed, and the first six are formatted as f0/f1/f2
            // f3:f4:f5. For example, "a-b-c-d-e-f-g" gives "a/b/c d:e:f". Shorter stems give an
            // empty string.
            return if (list1.size > 5) {
                "${list1[0]}/${list1[1]}/${list1[2]} ${list1[3]}:${list1[4]}:${list1[5]}"
            } else {
                ""
            }
        }
    }
}
