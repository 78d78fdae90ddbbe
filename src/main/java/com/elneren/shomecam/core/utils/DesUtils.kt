/*
 * Encrypts and decrypts strings with DES under a fixed built-in key. Ciphertext travels as an
 * uppercase hex string. encrypt encodes its output with parseByte2HexStr, and decrypt turns hex
 * back to bytes with parseHexStr2Byte before running the cipher. Both methods rebuild the key and
 * cipher on every call and return null on any failure.
 */
package com.elneren.shomecam.core.utils

import java.security.SecureRandom

import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec

object DesUtils {

    // 算法名称
    private const val DES_ALGORITHM = "DES"

    // 密钥
    private const val PASSWORD = "DES_KEY_PLACEHOLDER"


    /**
     * 加密
     * @param datasource    明文
     * @return              十六进制密文，失败时为 null
     */
    fun encrypt(datasource: String): String? {
        return try {
            // DESKeySpec uses only the first 8 key bytes and throws if there are fewer. That throw
            // is caught below, and the method returns null.
            val desKeySpec = DESKeySpec(PASSWORD.toByteArray())
            // 创建一个密匙工厂，然后用它把DESKeySpec转换成密钥
            val keyFactory = SecretKeyFactory.getInstance(DES_ALGORITHM)
            val secretKey = keyFactory.generateSecret(desKeySpec)
            // Cipher对象实际完成加密操作
            val cipher = Cipher.getInstance(DES_ALGORITHM)
            // 用密匙初始化Cipher对象
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, SecureRandom())
            // 现在，获取数据并加密
            // 正式执行加密操作
            val buf = cipher.doFinal(datasource.toByteArray())
            parseByte2HexStr(buf)
        } catch (t: Throwable) {
            // Catching Throwable turns every failure into null, including key, provider and
            // padding errors.
            null
        }
    }

    /**
     * 解密
     * @param src   十六进制密文
     * @return      明文，失败时为 null
     */
    fun decrypt(src: String): String? {
        return try {
            val desKeySpec = DESKeySpec(PASSWORD.toByteArray())
            // 创建一个密匙工厂，然后用它把DESKeySpec转换成密钥
            val keyFactory = SecretKeyFactory.getInstance(DES_ALGORITHM)
            val secretKey = keyFactory.generateSecret(desKeySpec)
            // Cipher对象实际完成解密操作
            val cipher: Cipher = Cipher.getInstance(DES_ALGORITHM)
            // 用密匙初始化Cipher对象
            cipher.init(Cipher.DECRYPT_MODE, secretKey, SecureRandom())
            // 现在，获取数据并解密
            // 正式执行解密操作
            val byteAry = parseHexStr2Byte(src)
            // parseHexStr2Byte rejects odd-length input with null. Non-hex characters throw
            // NumberFormatException instead, which the catch also maps to null.
            if (byteAry == null) {
                null
            } else {
                val result = cipher.doFinal(byteAry)
                return String(result)
            }
        } catch (t: Throwable) {
            null
        }
    }

    /**
     * 解密的话是和加密互为相反的函数
     * 二进制转十六进制字符串
     */
    private fun parseByte2HexStr(buf: ByteArray): String {
        val sb = StringBuilder()
        for (i in buf.indices) {
            // Masking with 0xFF stops sign extension. For example, byte -1 becomes "ff" and then
            // "FF", and byte 10 becomes "a", which is padded to "0A".
            var hex = Integer.toHexString(buf[i].toInt() and 0xFF)
            if (hex.length == 1) {
                hex = "0$hex"
            }
            sb.append(hex.uppercase())
        }
        return sb.toString()
    }

    /**
     * 加密的话是和解密互为相反的函数
     * 十六进制字符串转二进制
     */
    private fun parseHexStr2Byte(hexStr: String): ByteArray? {
        if (hexStr.length % 2 != 0) {
            return null
        }
        val result = ByteArray(hexStr.length / 2)
        for (i in 0 until hexStr.length / 2) {
            // Each byte comes from two characters. For "3F", high is 3 and low is 15, giving 63.
            val high = hexStr.substring(i * 2, i * 2 + 1).toInt(16)
            val low = hexStr.substring(i * 2 + 1, i * 2 + 2).toInt(16)
            // Sums above 127 wrap when converted with toByte, so 255 becomes -1. This mirrors the
            // masking in parseByte2HexStr.
            result[i] = (high * 16 + low).toByte()
        }
        return result
    }
}
