/*
 * JUnit tests for a Processing sketch. One test runs the sketch in a window, waits for frames,
 * stops drawing and counts pixel colours. The others build a 600 by 600 sketch without running it,
 * place an inner Estrella, Nube or Luna at chosen positions and check how mover() steps and
 * reverses speed at the edges.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import processing.core.PApplet;

public class composicionNocheTest {

	/**
	 * Setting the size by hand gives the inner objects' edge checks a 600-pixel canvas without
	 * opening a window.
	 */
	static composicionNoche sketchDe600() {
		composicionNoche sketch = new composicionNoche();
		sketch.width = 600;
		sketch.height = 600;
		return sketch;
	}

	@Test
	public void laEscenaPintaFondoNegroEstrellasNubesYLunas() throws Exception {
		composicionNoche sketch = new composicionNoche();
		PApplet.runSketch(new String[] { "composicionNoche" }, sketch);
		long limite = System.currentTimeMillis() + 20000;
		// Polls every 50 ms until ten frames are drawn or 20 seconds pass. The test goes on in
		// either case.
		while (sketch.frameCount < 10 && System.currentTimeMillis() < limite) {
			Thread.sleep(50);
		}
		sketch.noLoop();
		Thread.sleep(500);
		assertEquals(600, sketch.width);
		assertEquals(600, sketch.height);
		sketch.loadPixels();
		Map<Integer, Integer> colores = new HashMap<Integer, Integer>();
		for (int pixel : sketch.pixels) {
			// Masking off alpha makes colours compare by RGB alone, so opaque black counts under
			// key 0.
			colores.merge(pixel & 0xFFFFFF, 1, Integer::sum);
		}
		// More than half of the 360000 pixels must be black.
		assertTrue("black background", colores.getOrDefault(0x000000, 0) > sketch.pixels.length / 2);
		// Anti-aliased edges blend colours, so each fill must cover a real area.
		assertTrue("stars", colores.getOrDefault(0xFFFF00, 0) > 100);
		assertTrue("clouds", colores.getOrDefault(0x728FC6, 0) > 100);
		assertTrue("moons", colores.getOrDefault(0x95F2EA, 0) > 100);
	}

	@Test
	public void lasEstrellasAvanzanEnDiagonalYRebotanEnLosCuatroBordes() {
		composicionNoche.Estrella estrella = sketchDe600().new Estrella();
		estrella.posx = 300;
		estrella.posy = 200;
		estrella.mover();
		assertEquals(301, estrella.posx, 0);
		assertEquals(201, estrella.posy, 0);
		estrella.posx = 600;
		estrella.posy = 600;
		estrella.mover();
		assertEquals(-1, estrella.velocidadx, 0);
		assertEquals(-1, estrella.velocidady, 0);
		estrella.posx = 0;
		estrella.posy = 0;
		estrella.mover();
		assertEquals(1, estrella.velocidadx, 0);
		assertEquals(1, estrella.velocidady, 0);
	}

	@Test
	public void lasNubesSoloAvanzanEnHorizontalYRebotanAAmbosLados() {
		composicionNoche.Nube nube = sketchDe600().new Nube();
		nube.posx = 595;
		nube.posy = 250;
		nube.mover();
		// From 595 the cloud still moves 10 to 605 while its speed flips to -10.
		assertEquals(605, nube.posx, 0);
		assertEquals(250, nube.posy, 0);
		assertEquals(-10, nube.velocidadx, 0);
		nube.posx = 5;
		nube.mover();
		assertEquals(-5, nube.posx, 0);
		assertEquals(10, nube.velocidadx, 0);
	}

	@Test
	public void lasLunasOndulanConElSenoYRebotanEnLosBordes() {
		// Two moves leave posy at 300 plus sin(incremento) times 10, while the speed already holds
		// the second step's value.
		float incremento = PApplet.TWO_PI / 100;
		float velocidady = PApplet.sin(incremento) * 10;
		composicionNoche.Luna luna = sketchDe600().new Luna();
		luna.posx = 300;
		luna.posy = 300;
		luna.mover();
		luna.mover();
		assertEquals(302, luna.posx, 0);
		assertEquals(300 + velocidady, luna.posy, 0);
		assertEquals(PApplet.sin(2 * incremento) * 10, luna.velocidady, 0);
		luna.posx = 600;
		luna.posy = 600;
		// Resetting paso makes the next step sin(incremento) times 10 again, so a bounce is
		// expected to show its negation.
		luna.paso = 0;
		luna.mover();
		assertEquals(-1, luna.velocidadx, 0);
		assertEquals(-velocidady, luna.velocidady, 0);
		luna.posx = 0;
		luna.posy = 0;
		luna.paso = 0;
		luna.mover();
		assertEquals(1, luna.velocidadx, 0);
		assertEquals(-velocidady, luna.velocidady, 0);
	}
}
