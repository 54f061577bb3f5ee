/*
 * Draws a captcha as a bitmap and shows it in a custom View. renderCode splits the given code into
 * one-character strings, and drawCaptcha paints the first four onto a white rounded background,
 * each in a random opaque colour. draw then blits that bitmap, or shows a grey text prompt until
 * one exists. A SecureRandom, created in every constructor, supplies the colours and the symbol
 * picks.
 */
package com.zendevo.architecture.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom

class CheckView : View {

    /**
     * Passed by renderCode to drawCaptcha, which only checks that the array is non-empty.
     */
    private val symbols = arrayOf(
        "0",
        "1",
        "2",
        "3",
        "4",
        "5",
        "6",
        "7",
        "8",
        "9",
        "a",
        "b",
        "c",
        "d",
        "e",
        "f",
        "g",
        "h",
        "i",
        "j",
        "k",
        "l",
        "m",
        "n",
        "o",
        "p",
        "q",
        "r",
        "s",
        "t",
        "u",
        "v",
        "w",
        "x",
        "y",
        "z"
    )

    private var captchaImage: Bitmap? = null

    /**
     * Stays null if SHA1PRNG is unavailable, and every random!! below then throws
     * NullPointerException.
     */
    private var random: SecureRandom? = null

    constructor(context: Context?) : super(context) {
        initRandom()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initRandom()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initRandom()
    }

    /**
     * Draws four indices independently, so repeats are possible. Returns the four chosen strings,
     * each trimmed of leading and trailing characters whose code is 32 or less.
     */
    private fun pickRandomTrimmed(strContent: Array<String>): Array<String> {
        var output = arrayOf("", "", "", "")

        val strArrLength = strContent.size

        // 随机生成验证文本
        var a = random!!.nextInt(strArrLength)
        var b = random!!.nextInt(strArrLength)
        var c = random!!.nextInt(strArrLength)
        var d = random!!.nextInt(strArrLength)

        // Each pick is trimmed of leading and trailing characters <= ' '
        var startFoundA = false
        var startFoundB = false
        var startFoundC = false
        var startFoundD = false
        var len1 = strContent[a].length - 1
        var pos1 = 0
        // The loop first moves pos1 past leading whitespace. Once startFoundA is set, it walks
        // len1 backwards past trailing whitespace, so " a " ends with pos1=1, len1=1 and yields
        // "a". An all-whitespace entry ends with pos1 > len1 and yields an empty string.
        eos@ while (pos1 <= len1) {
            val index = if (startFoundA) len1 else pos1
            val char: Char = strContent[a][index]
            if (startFoundA) {
                if (char.code > 32) break@eos else len1--
            } else {
                if (char.code <= 32) pos1++
                else startFoundA = true
            }
        }
        output[0] = strContent[a].subSequence(pos1, len1 + 1).toString()

        // The same trim repeats for b, c and d, each with its own flag and bounds.
        var len2 = strContent[b].length - 1
        var pos2 = 0
        eos@ while (pos2 <= len2) {
            val index = if (startFoundB) len2 else pos2
            val char: Char = strContent[b][index]
            if (startFoundB) {
                if (char.code > 32) break@eos else len2--
            } else {
                if (char.code <= 32) pos2++
                else startFoundB = true
            }
        }
        output[1] = strContent[b].subSequence(pos2, len2 + 1).toString()

        var len3 = strContent[c].length - 1
        var pos3 = 0
        eos@ while (pos3 <= len3) {
            val index = if (startFoundC) len3 else pos3
            val char: Char = strContent[c][index]
            if (startFoundC) {
                if (char.code > 32) break@eos else len3--
            } else {
                if (char.code <= 32) pos3++
                else startFoundC = true
            }
        }
        output[2] = strContent[c].subSequence(pos3, len3 + 1).toString()

        var len4 = strContent[d].length - 1
        var pos4 = 0
        eos@ while (pos4 <= len4) {
            val index = if (startFoundD) len4 else pos4
            val char: Char = strContent[d][index]
            if (startFoundD) {
                if (char.code > 32) break@eos else len4--
            } else {
                if (char.code <= 32) pos4++
                else startFoundD = true
            }
        }
        output[3] = strContent[d].subSequence(pos4, len4 + 1).toString()

        return output
    }

    /**
     * Draws strRes[0] to strRes[3] on a new bitmap the size of the view. strRes needs at least
     * four entries, or the indexing throws.
     */
    private fun drawCaptcha(strContent: Array<String>?, strRes: Array<String>): Bitmap? {
        var w: Int = getWidth()
        var h: Int = getHeight()

        if (!isNotEmpty(strContent)) {
            return null
        }

        // createBitmap throws if the view has not been laid out yet and its width or height is 0.
        var canvasBitmap: Bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        var canvas: Canvas = Canvas(canvasBitmap);

        // paint
        var paint: Paint = Paint();
        // 文字尺寸
        paint.setTextSize(40f)
        // 字体加粗
        paint.setFakeBoldText(true)
        // bg color
        paint.setColor(Color.parseColor("#ffffff"))

        // 填充canvas bg color
        var rect: Rect = Rect(0, 0, w, h);
        var rectF: RectF = RectF(rect);
        canvas.drawRoundRect(rectF, 130f, 130f, paint);

        // Each character gets a random opaque color
        paint.setColor(0xff000000.toInt() or random!!.nextInt(0x00FFFFFF))
        // Characters sit at x = (w/4)·k − 50 for k = 1..4, with baseline y = h/2 + 20. For w=400
        // and h=100 that gives x = 50, 150, 250, 350 and y = 70.
        canvas.drawText(strRes[0], (w shr 2) - 50.toFloat(), (h shr 1) + 20.toFloat(), paint)

        paint.setColor(0xff000000.toInt() or random!!.nextInt(0x00FFFFFF))
        canvas.drawText(strRes[1], ((w shr 2) * 2) - 50.toFloat(), (h shr 1) + 20.toFloat(), paint)

        paint.setColor(0xff000000.toInt() or random!!.nextInt(0x00FFFFFF))
        canvas.drawText(strRes[2], ((w shr 2) * 3) - 50.toFloat(), (h shr 1) + 20.toFloat(), paint)

        paint.setColor(0xff000000.toInt() or random!!.nextInt(0x00FFFFFF))
        canvas.drawText(strRes[3], w - 50.toFloat(), (h shr 1) + 20.toFloat(), paint)

        var paint2: Paint = Paint()
        paint2.setAntiAlias(true)
        paint2.setStrokeWidth(4f)
        paint2.setColor(0xff000000.toInt() or random!!.nextInt(0x00FFFFFF))
        paint2.setStyle(Paint.Style.FILL)

        canvas.save()

        return canvasBitmap
    }

    /**
     * Every character of strNum is returned, but only the first four are drawn. invalidate makes
     * the view redraw with the new bitmap.
     */
    fun renderCode(strNum: String): Array<String> {
        var picked: Array<String> = Array(strNum.length) { "" }
        for (i in 0 until strNum.length) {
            picked[i] = "" + strNum[i]
        }

        // 绘制图片
        captchaImage = drawCaptcha(symbols, picked)

        invalidate()

        return picked
    }

    private fun initRandom() {
        try {
            // On failure the exception is only printed, and random stays null.
            random = SecureRandom.getInstance("SHA1PRNG")
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
    }

    public override fun draw(canvas: Canvas) {

        var paint: Paint = Paint()

        // Before renderCode has produced a bitmap, a grey text prompt is drawn at (10, 30)
        // instead.
        if (captchaImage != null) {
            canvas.drawBitmap(captchaImage!!, 0.toFloat(), 0.toFloat(), paint);
        } else {
            paint.setColor(Color.GRAY)
            paint.setTextSize(20f)
            canvas.drawText("换一张", 10.toFloat(), 30.toFloat(), paint)
        }
        super.draw(canvas)
    }

    private fun isNotEmpty(strContent: Array<String>?): Boolean {
        return strContent != null && strContent.size > 0
    }


}
