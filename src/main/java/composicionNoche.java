/*
 * Animates a night scene on a 600 by 600 Processing canvas. Setup creates five stars, five clouds
 * and five moons at random positions. Each frame, draw clears to black, and each object updates
 * its position with mover and then paints itself with pintar. The inner classes read the sketch's
 * width and height, so creating them after size lets their random positions span the whole canvas.
 * Groups drawn later cover earlier ones, so moons sit over clouds and clouds over stars.
 */
import processing.core.PApplet;

public class composicionNoche extends PApplet {

	Estrella estrella1, estrella2, estrella3, estrella4, estrella5;
	Nube nube1, nube2, nube3, nube4, nube5;
	Luna luna1, luna2, luna3, luna4, luna5;

	public void setup() {
		size(600, 600);
		estrella1 = new Estrella();
		estrella2 = new Estrella();
		estrella3 = new Estrella();
		estrella4 = new Estrella();
		estrella5 = new Estrella();
		nube1 = new Nube();
		nube2 = new Nube();
		nube3 = new Nube();
		nube4 = new Nube();
		nube5 = new Nube();
		luna1 = new Luna();
		luna2 = new Luna();
		luna3 = new Luna();
		luna4 = new Luna();
		luna5 = new Luna();
		smooth();
	}

	public void draw() {
		// Clearing to black each frame erases the shapes at their old positions; without it every
		// shape would leave a trail.
		background(0);
		
		estrella1.mover();
		estrella1.pintar();
		estrella2.mover();
		estrella2.pintar();
		estrella3.mover();
		estrella3.pintar();
		estrella4.mover();
		estrella4.pintar();
		estrella5.mover();
		estrella5.pintar();

		nube1.mover();
		nube1.pintar();
		nube2.mover();
		nube2.pintar();
		nube3.mover();
		nube3.pintar();
		nube4.mover();
		nube4.pintar();
		nube5.mover();
		nube5.pintar();
		
		luna1.mover();
		luna1.pintar();
		luna2.mover();
		luna2.pintar();
		luna3.mover();
		luna3.pintar();
		luna4.mover();
		luna4.pintar();
		luna5.mover();
		luna5.pintar();
	}

	class Estrella {

		int relleno, borde;
		float posx, posy;
		float velocidadx, velocidady;

		Estrella() {
			relleno = color(255, 255, 0);
			borde = color(0);
			posx = random(width);
			posy = random(height);
			velocidadx = 1;
			velocidady = 1;
		}

		public void pintar() {
			stroke(borde);
			fill(relleno);
			beginShape();
			// The outline spans posx to posx+60 and posy-40 to posy+20, so the star can be partly
			// off the canvas before it bounces.
			vertex(posx, posy - 20);
			vertex(posx + 20, posy - 20);
			vertex(posx + 30, posy - 40);
			vertex(posx + 40, posy - 20);
			vertex(posx + 60, posy - 20);
			vertex(posx + 47, posy - 2);
			vertex(posx + 55, posy + 20);
			vertex(posx + 30, posy + 10);
			vertex(posx + 10, posy + 20);
			vertex(posx + 16, posy - 3);
			endShape(CLOSE);
			fill(0);
			ellipse(posx + 25, posy - 10, 5, 15);
			ellipse(posx + 35, posy - 10, 5, 15);
		}

		public void mover() {
			posx = posx + velocidadx;
			posy = posy + velocidady;
			// The test runs after the step, so the star turns back one pixel past an edge: posx
			// 600 becomes 601, and then velocidadx becomes -1.
			if (posx > width || posx < 0) {
				velocidadx = velocidadx * -1;
			}
			if (posy > height || posy < 0) {
				velocidady = velocidady * -1;
			}
		}
	}

	class Luna {

		int relleno;
		float posx, posy;
		float velocidadx, velocidady;
		float paso;

		Luna() {
			relleno = color(149, 242, 234);
			posx = random(width);
			posy = random(height);
			velocidady = 0;
			velocidadx = 1;
			paso = 0;
		}

		public void pintar() {
			noStroke();
			fill(relleno);
			beginShape();
			vertex(posx + 40, posy + 40);
			bezierVertex(posx + 80, posy + 45, posx + 80, posy + 85, posx + 40,
					posy + 90);
			bezierVertex(posx + 60, posy + 80, posx + 60, posy + 50, posx + 40,
					posy + 40);
			endShape();
		}

		public void mover() {
			// Gives one full sine cycle every 100 frames.
			float incremento = TWO_PI / 100;
			posy = posy + velocidady;
			posx = posx + velocidadx;
			// la velocidad vertical oscila con una onda senoidal
			paso = paso + incremento;
			// velocidady is recomputed every frame within -10 to 10, so the reversal below only
			// changes the next frame's vertical step.
			velocidady = sin(paso) * 10;
			if (posx > width || posx < 0) {
				velocidadx = velocidadx * -1;
			}
			if (posy > height || posy < 0) {
				velocidady = velocidady * -1;
			}
		}
	}

	class Nube {

		int relleno;
		float posx, posy;
		float velocidadx;

		Nube() {
			relleno = color(114, 143, 198);
			posx = random(width);
			posy = random(height);
			// Clouds move only horizontally, 10 pixels per frame, so they cross the 600-pixel
			// width in about 60 frames.
			velocidadx = 10;
		}

		public void pintar() {
			noStroke();
			fill(relleno);
			ellipse(posx + 20, posy + 30, 25, 25);
			ellipse(posx + 40, posy + 30, 30, 30);
			ellipse(posx + 30, posy + 40, 20, 20);
			ellipse(posx + 50, posy + 40, 35, 35);
		}

		public void mover() {
			posx = posx + velocidadx;
			if (posx > width || posx < 0) {
				velocidadx = velocidadx * -1;
			}
		}
	}

	static public void main(String[] passedArgs) {
		// Passes PApplet.main an option string and the name of the sketch class to launch.
		String[] appletArgs = new String[] { "--bgcolor=#DFDFDF",
				"composicionNoche" };
		PApplet.main(appletArgs);
	}
}
