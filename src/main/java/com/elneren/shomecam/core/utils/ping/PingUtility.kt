/*
 * Tests network reachability by running the system ping command once against one of the hosts in
 * SdkConfig.pingServers and reading its exit code. Both public checks share pingServer, which
 * blocks the calling thread until the process ends, and any exception is reported as unreachable.
 */
package com.elneren.shomecam.core.utils.ping

import com.elneren.shomecam.core.SdkConfig
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

object PingUtility {
    fun isNetworkHasTraffic(): Boolean {
        return pingServer(SdkConfig.pingServers[0])
    }

    /**
     * Reads the second entry, so SdkConfig.pingServers must hold at least two hosts. The index is
     * evaluated outside the try block, so an out-of-range read throws to the caller.
     */
    fun isNetworkHasTrafficGG(): Boolean {
        return pingServer(SdkConfig.pingServers[1])
    }

    private fun pingServer(remoteServer: String): Boolean {
        var inputStream: InputStream? = null
        var bufferedReader: BufferedReader? = null
        var process: Process? = null
        var pingSuccess = false

        try {
            // -c 1 sends a single echo request and -w 1 caps the whole run at one second, which
            // bounds how long waitFor can block.
            val command = "ping -c 1 -w 1 $remoteServer"
            process = Runtime.getRuntime().exec(command)
            inputStream = process.inputStream
            bufferedReader = BufferedReader(InputStreamReader(inputStream))
            val stringBuilder = StringBuilder()
            // Output is drained before waitFor so the child process cannot stall on a full pipe.
            // The text is kept only for the exit-code-1 check.
            bufferedReader.forEachLine {
                stringBuilder.append(it)
            }

            val returnVal: Int = process.waitFor()

            // Any other exit code, such as an error from the command itself, leaves pingSuccess
            // false.
            when (returnVal) {
                0 -> {
                    // 返回 0 表示命令执行成功,在这种情况下，我们认为目标主机是可以ping通的
                    pingSuccess = true
                }

                1 -> {
                    // 返回 1 表示命令执行失败,在这种情况下，我们需要进一步检查命令输出中是否包含 "100% packet loss"
                    // 如果不包含 "100% packet loss"，则认为目标主机是可以ping通的
                    val output = stringBuilder.toString()
                    pingSuccess = !output.contains("100% packet loss")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Cleanup runs on both success and failure. Closing the reader before the raw stream
            // is harmless, because the second close on an already-closed stream is ignored.
            bufferedReader?.let { closeSilently(it) }
            inputStream?.let { closeSilently(it) }
            process?.destroy()
            System.gc()
        }
        // 返回目标主机是否可以ping通
        return pingSuccess
    }

    private fun closeSilently(closeable: InputStream) {
        try {
            closeable.close()
        } catch (ignored: Exception) {
            // ignore
        }
    }

    private fun closeSilently(closeable: BufferedReader) {
        try {
            closeable.close()
        } catch (ignored: Exception) {
            // ignore
        }
    }

}
