package com.elneren.remotedevice.cmd.requestSys

/**
 * 设备命令发送接口
 */
interface DeviceCommandSender {
	/**
	 * 发送数据到设备
	 * @param cmd 操作码
	 * @param data 数据
	 */
	fun sendCommand(cmd: Int, data: String)

	/**
	 * 设置发送结果监听器（用于回调）
	 */
	fun setCommandSendListener(listener: CommandSendListener?)

	/**
	 * 命令发送结果监听器
	 */
	interface CommandSendListener {
		/**
		 * 命令发送成功
		 */
		fun onCommandSent(cmd: Int, data: String)

		/**
		 * 命令发送失败
		 */
		fun onCommandSendFailed(cmd: Int, data: String, error: String)
	}
}
