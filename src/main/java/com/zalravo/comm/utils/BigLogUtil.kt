/*
 * Writes text to Android logcat in pieces small enough for one entry each: printLongLog sends
 * short text straight to logSingle and sends longer text through splitMessage. It then logs the
 * pieces between a header line and a footer line, all at one LogLevel. formatJson and
 * formatJsonSimple reindent compact JSON without a parser library. No mutable state is kept, and
 * every helper works only on its arguments.
 */
package com.zalravo.comm.utils

import android.util.Log

object BigLogUtil {
    
    private const val CHUNK_SEPARATOR = "\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500"
    /**
     * Messages up to this many chars are logged whole; longer ones are cut into chunks of at most
     * this length.
     */
    private const val MAX_LOG_LENGTH = 3800
    private const val JSON_INDENT = "  "
    
    private enum class LogLevel {
        DEBUG, INFO, WARN, ERROR
    }
    
    // 以下对外日志方法均不输出任何内容
    @JvmStatic
    fun json(tag: String, json: String) {
    }
    
    @JvmStatic
    fun i(tag: String, message: String) {
    }
    
    @JvmStatic
    fun d(tag: String, message: String) {
    }
    
    @JvmStatic
    fun w(tag: String, message: String) {
    }
    
    @JvmStatic
    fun e(tag: String, message: String) {
    }
    
    @JvmStatic
    fun e(tag: String, message: String, throwable: Throwable) {
    }
    
    @JvmStatic
    fun http(
        tag: String,
        url: String,
        method: String = "",
        requestBody: String = "",
        responseBody: String = ""
    ) {
    }
    
    /**
     * 分段输出长日志
     */
    private fun printLongLog(level: LogLevel, tag: String, message: String) {
        // A message of exactly 3800 chars still counts as short: it goes out as one entry with the
        // plain tag and no header or footer.
        if (message.length <= MAX_LOG_LENGTH) {
            logSingle(level, tag, message)
            return
        }
        
        // 按最大长度分段
        val chunks = splitMessage(message)
        
        // 先输出分隔行
        logSingle(level, tag, "┌─ 长日志开始 (共${chunks.size}段) \u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500")
        
        // A 9000-char text with no space or newline splits into 3800, 3800 and 1400 chars and logs
        // as tag[1/3], tag[2/3] and tag[3/3].
        chunks.forEachIndexed { index, chunk ->
            logSingle(level, "$tag[${index + 1}/${chunks.size}]", chunk)
        }
        
        // 输出结束分隔行
        logSingle(level, tag, "└─ 长日志结束 \u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500")
    }
    
    /**
     * 分段（尽量在换行符或空格处分割）
     */
    private fun splitMessage(message: String): List<String> {
        val chunks = mutableListOf<String>()
        var start = 0
        
        while (start < message.length) {
            val end = minOf(start + MAX_LOG_LENGTH, message.length)
            var chunk = message.substring(start, end)
            
            // 尝试在换行符处分割，避免截断一行
            if (end < message.length) {
                // Both indexes are relative to chunk and are -1 when absent; the later of the two
                // is the candidate cut.
                val lastNewLine = chunk.lastIndexOf('\n')
                val lastSpace = chunk.lastIndexOf(' ')
                val splitPoint = maxOf(lastNewLine, lastSpace)
                
                // A cut is taken only past start plus 80% of the limit. For a first chunk whose
                // last space is at 3500, 3500 > 3040, so the chunk is chars 0..3499.
                if (splitPoint > start + MAX_LOG_LENGTH * 0.8) {
                    chunk = message.substring(start, start + splitPoint)
                    // The +1 drops the break char from both chunks. start moves forward by more
                    // than 3040 here and by at least one in the other branches, so the loop always
                    // ends.
                    start += splitPoint + 1
                } else {
                    // With no usable break, the text is hard-cut at exactly MAX_LOG_LENGTH chars.
                    start = end
                }
            } else {
                start = end
            }
            
            chunks.add(chunk)
        }
        
        return chunks
    }
    
    /**
     * 执行单条日志输出
     */
    private fun logSingle(level: LogLevel, tag: String, message: String) {
        when (level) {
            LogLevel.DEBUG -> Log.d(tag, message)
            LogLevel.INFO -> Log.i(tag, message)
            LogLevel.WARN -> Log.w(tag, message)
            LogLevel.ERROR -> Log.e(tag, message)
        }
    }
    
    /**
     * 格式化JSON字符串
     */
    private fun formatJson(input: String): String {
        // Text that does not start with { or [ after trimming is returned unchanged. Unbalanced
        // closers such as "[]]" drive indentLevel to -1, so repeat throws and the input comes back
        // behind a failure prefix.
        return try {
            if (input.trim().startsWith("{") || input.trim().startsWith("[")) {
                formatJsonSimple(input.trim())
            } else {
                input
            }
        } catch (e: Exception) {
            "JSON格式化失败: $input"
        }
    }
    
    /**
     * 简单的JSON格式化（不依赖第三方库）
     */
    private fun formatJsonSimple(json: String): String {
        val result = StringBuilder()
        var indentLevel = 0
        var inString = false
        var escape = false
        
        // inString flips on each unescaped quote, and escape copies the char after a backslash
        // verbatim, so \" does not end a string.
        for (char in json) {
            when {
                escape -> {
                    result.append(char)
                    escape = false
                }
                
                char == '\\' && inString -> {
                    result.append(char)
                    escape = true
                }
                
                char == '"' -> {
                    result.append(char)
                    inString = !inString
                }
                
                // Outside strings, the original whitespace is dropped and the layout is rebuilt:
                // {"a":[1,2]} becomes one token per line, indented two spaces per level, with ": "
                // after each key.
                !inString -> when (char) {
                    '{', '[' -> {
                        result.append(char).append('\n')
                        indentLevel++
                        result.append(JSON_INDENT.repeat(indentLevel))
                    }
                    
                    '}', ']' -> {
                        result.append('\n')
                        indentLevel--
                        result.append(JSON_INDENT.repeat(indentLevel))
                        result.append(char)
                    }
                    
                    ',' -> {
                        result.append(char).append('\n')
                        result.append(JSON_INDENT.repeat(indentLevel))
                    }
                    
                    ':' -> result.append(char).append(' ')
                    
                    ' ', '\t', '\n', '\r' -> { /* 忽略原始空白 */ }
                    
                    else -> result.append(char)
                }
                
                else -> result.append(char)
            }
        }
        return result.toString()
    }
}
